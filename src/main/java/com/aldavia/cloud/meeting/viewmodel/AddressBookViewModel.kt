/*
 * Backs the address book screens. It fetches, caches and searches the user's friend list over
 * HTTP, and sends, lists, accepts and rejects friend requests. It also builds organization trees
 * from ResourceManager, starting at SipInfoNode.ROOT_SIP_INFO. Each HttpHelper response is first
 * parsed as CommonResp, where a String in returnValue or data marks the error shape, and only then
 * reparsed into the specific type. Results go out through MutableLiveData fields, while plain
 * lists such as searchFriendList, searchOrganStructures and exOrganList are refilled in place. The
 * friend-list JSON is saved in SpUtils together with the user id it belongs to, so useBackFriends
 * can reuse it only for that same user.
 */
package com.aldavia.cloud.meeting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.orhanobut.logger.Logger
import com.xt.http.okhttp.callback.StringCallback
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.bean.CommonListResp
import com.aldavia.cloud.meeting.bean.CommonResp
import com.aldavia.cloud.meeting.bean.CommonStringResp
import com.aldavia.cloud.meeting.bean.ExFriendInfo
import com.aldavia.cloud.meeting.bean.ExOraganStructure
import com.aldavia.cloud.meeting.bean.FriendInfo
import com.aldavia.cloud.meeting.bean.MonitorOrganizationStructure
import com.aldavia.cloud.meeting.bean.QueryFrendApplyResp
import com.aldavia.cloud.meeting.bean.QueryFriendListResp
import com.aldavia.cloud.meeting.bean.SingleUserInfoResp
import com.aldavia.cloud.meeting.bean.SipInfo
import com.aldavia.cloud.meeting.bean.SipInfoNode
import com.aldavia.cloud.meeting.util.HttpHelper
import com.aldavia.cloud.meeting.util.JsonUtil
import com.aldavia.cloud.meeting.util.ResourceManager
import com.aldavia.cloud.meeting.util.SpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Call

class AddressBookViewModel : ViewModel() {

    companion object {
        @get:JvmName("instanceProp")
        val instance: AddressBookViewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AddressBookViewModel()
        }
        fun getInstance() = instance
    }

    var title = "通讯录"

    val searchContent = MutableLiveData<String>()

    val isSearchEmpty = MutableLiveData<Boolean>()  //搜索返回列表为空
    val emptyText = MutableLiveData<String>()  //搜索返回列表为空的表述

    val isAllMode = MutableLiveData<Boolean>(true)  //是否是全部模式

    val from_mode = MutableLiveData<Int>()  //从哪里跳到通信录的模式
    val tvSearchOrCancel = MutableLiveData<String>()

    val isQeuryRegistEmpty = MutableLiveData<Boolean>()

    val queryRegisterUserPhoneNum = MutableLiveData<String>()
    val queryRegisterUserUserName = MutableLiveData<String>()

    /**
     * Set by queryRegisterUsers from the found user's userID. It stays unchanged when that lookup
     * returns the error shape or fails.
     */
    var friendId: String? = null

    /**
     * Friend-request actions post their messages here. Only delFrends writes toastContent_Address.
     */
    val toastContent = MutableLiveData<String>()
    val toastContent_Address = MutableLiveData<String>()

    var isIvSearchVisible: Boolean = false
    var backVisible: Boolean = false

    fun onClickClearEtSearch() {
        searchContent.value = ""
    }

    val queryFriendApply = MutableLiveData<QueryFrendApplyResp>()
    /**
     * Reset to 0 on every queryFrendApply response. It is then set to the unread count unless the
     * call came from the search screen.
     */
    val queryFriendApplyCount = MutableLiveData<Int>()
    //好友申请列表
    val queryFriendApplyList: MutableList<FriendInfo> by lazy {
        ArrayList<FriendInfo>()
    }
    val isqueryFriendApplyEmpty: MutableLiveData<Boolean> = MutableLiveData()    //好友申请列表为空
    //搜索
    val searchOrganStructures: MutableList<MonitorOrganizationStructure> by lazy {
        ArrayList<MonitorOrganizationStructure>()
    }

    /**
     * Rebuilt on each call to getSearchOrganInfoList as header rows plus item rows.
     */
    val exOrganList: MutableList<ExOraganStructure> by lazy {               //可展开
        ArrayList<ExOraganStructure>()
    }

    val isSearchOrganEmpty: MutableLiveData<Boolean> = MutableLiveData(true)    //搜索组织返回列表为空

    //好友列表
    val queryFriendList = MutableLiveData<QueryFriendListResp>()   //格式化后的数据
    val friendList: MutableList<ExFriendInfo> by lazy {
        ArrayList<ExFriendInfo>()
    }

    /**
     * Filled by searchMyFriend. Each userId appears at most once.
     */
    val searchFriendList: MutableList<ExFriendInfo> by lazy {
        ArrayList<ExFriendInfo>()
    }


    /**
     * getOnlineUser sets onlineUserStructures to a flat list of online leaves. getOrganization
     * sets membersStructures to the full tree.
     */
    val onlineUserStructures = MutableLiveData<List<MonitorOrganizationStructure>>()    //待显示列表
    val membersStructures = MutableLiveData<List<MonitorOrganizationStructure>>()    //待显示列表完整数据

    /**
     * Set true by useBackFriends and false at the start of any onResponse, so it reflects only the
     * latest load.
     */
    var isQueryFriendListOnError = false    //回显好友列表异常

    /**
     * 查询好友列表
     */
    fun queryFriendList() {
        // A failed request and an error-shaped response both fall back to useBackFriends. Only a
        // response carrying a list is saved and published.
        HttpHelper.getInstance().queryFriendList(object : StringCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                Logger.e(e.toString())
                e.printStackTrace()

                useBackFriends()
            }

            override fun onResponse(response: String, id: Int) {
                Logger.d(response)
                isQueryFriendListOnError = false
                // CommonResp is parsed only to detect the error shape: a String in returnValue or
                // data means the server sent a message instead of a list.
                val baseReturnValue = HttpHelper.getGson().fromJson(response, CommonResp::class.java)
                if (baseReturnValue.returnValue is String) {
                    useBackFriends()

                } else if (baseReturnValue.data is String) {
                    useBackFriends()
                } else {
                    val respData = HttpHelper.getGson()
                        .fromJson(response, CommonListResp::class.java)


                    if (null != respData.returnValue?.list) {
                        // Saving and parsing run on Dispatchers.Default. Only the LiveData
                        // assignment switches back to Main, because setValue must run on the main
                        // thread.
                        viewModelScope.launch(Dispatchers.Default) {
                            // The owner id is stored beside the JSON so useBackFriends can tell
                            // whether the cached list belongs to the user who is logged in now.
                            SpUtils.getInstance().putValue("friend_list_savedid", SpUtils.getInstance().getValue("userid", ""))
                            SpUtils.getInstance().putValue("friend_list_json", response)

                            val parseToExfriendInfo = JsonUtil.getInstance().parseToExfriendInfo(response)

                            withContext(Dispatchers.Main) {
                                queryFriendList.value = parseToExfriendInfo
                            }

                        }
                    } else {
                        // A response without a list publishes QueryFriendListResp(-1, "", null)
                        // instead of keeping the previous value, so searches afterwards find
                        // nothing.
                        queryFriendList.value = QueryFriendListResp(-1, "", null)
                    }

                }
            }

        })
    }

    /**
     * Marks the load as failed, then publishes the cached friend JSON only if it was saved for the
     * current userid and is non-empty. Otherwise it publishes the -1 response. postValue is used
     * because this runs off the main thread. Example: saved id "a" and current id "b" means the
     * cache is ignored even when it holds data.
     */
    fun useBackFriends() {
        isQueryFriendListOnError = true
        //异常或者数据错误时使用备用好友列表
        viewModelScope.launch(Dispatchers.Default) {
            val savedId = SpUtils.getInstance().getValue("friend_list_savedid", "")
            val userId = SpUtils.getInstance().getValue("userid", "")

            Logger.d("===> 使用备用好友数据 savedId = " + savedId + "    userId = " + userId)

            val friend_list_json = SpUtils.getInstance().getValue("friend_list_json", "")

            if (savedId == userId && friend_list_json.isNotEmpty()) {
                val queryFriendListResp = JsonUtil.getInstance().parseToExfriendInfo(friend_list_json)

                queryFriendList.postValue(queryFriendListResp)
            } else {
                queryFriendList.postValue(QueryFriendListResp(-1, "", null))
            }
        }
    }

    /**
     * 搜索我的好友列表
     */
    fun searchMyFriend(searchName: String) {

        // Rebuilds searchFriendList from the last published friend list. If two entries share a
        // userId and both match, only the first is kept. When queryFriendList has no value yet,
        // nothing happens, not even the clear.
        val queryFriendListResp = queryFriendList.value
        queryFriendListResp?.let { it ->
            val cacheList = mutableListOf<String>()
            searchFriendList.clear()
            it.returnValue?.list?.let {
                for (friendInfo in it) {
                    if (matchSearchName(searchName, friendInfo.userName)) {
                        if (!cacheList.contains(friendInfo.userId)) {
                            cacheList.add(friendInfo.userId)
                            searchFriendList.add(friendInfo)
                        }
                    }
                }

            }

        }
    }

    /**
     * 是否为自己的好友
     */
    fun searchMyFriendFromId(searchId: String): Boolean {

        // Linear scan of the last published friend list. It returns false when no list was loaded
        // or when the -1 response was published.
        val queryFriendListResp = queryFriendList.value
        queryFriendListResp?.let { it ->
            it.returnValue?.list?.let {
                for (friendInfo in it) {
                    if (searchId == friendInfo.userId) {
                        return true
                    }
                }

            }

        }

        return false
    }

    /**
     * 搜索设备和用户分组
     * @param _parent 父节点,为空时清空上次搜索结果
     * @param parentSipInfo 待搜索的节点
     * @param searchName 搜索内容
     */
    fun searchOrgan(_parent: MonitorOrganizationStructure?, parentSipInfo: SipInfo, searchName: String) {
        // A null parent marks the top-level call, so earlier results are cleared only there.
        // Recursive calls pass a directory node and append to the same list.
        if (_parent == null) {
            searchOrganStructures.clear()
        }


        // Children are requested with mode 2. Directories are recursed into and never added
        // themselves. Leaves are added when their username matches. Each result keeps its ancestry
        // through its parent links.
        val resource = ResourceManager.get().getResource(parentSipInfo, 2)
        if (parentSipInfo.isDirectory) {
            if (null != resource) {
                if (resource.isNotEmpty()) {
                    for (sipInfo in resource) {
                        val userStructure = MonitorOrganizationStructure()
                        userStructure.name = sipInfo.username
                        userStructure.id = sipInfo.userid
                        userStructure.isExpand = false
                        userStructure.isSelected = false
                        userStructure.sipInfo = sipInfo
                        userStructure.parent = _parent
                        if (sipInfo.isDirectory) {
                            searchOrgan(userStructure, sipInfo, searchName)
                        } else {
                            if (matchSearchName(searchName, sipInfo.username)) {
                                searchOrganStructures.add(userStructure)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 搜索是否匹配
     *
     * @param searchName 输入的搜索内容
     * @param nameData   数据源
     * @return true 是
     */
    private fun matchSearchName(searchName: String, nameData: String): Boolean {
        // Case-sensitive substring test. An empty query never matches, and a query longer than the
        // name is rejected before contains runs. Examples: "ab" matches "cab"; "abcd" against
        // "abc" is false.
        return if (searchName.isNullOrEmpty() || searchName.length > nameData.length) {
            false
        } else if (nameData.isNullOrEmpty()) {
            false
        } else {
            nameData.contains(searchName)
        }
    }

    //获取组织结构
    fun getOrganization() {

        //从根节点开始
        val rootSipInfo = SipInfoNode.ROOT_SIP_INFO
        // Builds the whole tree synchronously and assigns it with setValue, so this must be called
        // on the main thread.
        val organizationStructures = getOrganizationStructures(null, rootSipInfo)
        membersStructures.value = organizationStructures
    }


    /**
     * 初始化设备和用户分组
     *
     * @param parent            父节点
     */
    private fun getOrganizationStructures(parent: MonitorOrganizationStructure?, parentSipInfo: SipInfo, isUserMode: Boolean = true): MutableList<MonitorOrganizationStructure> {
        // Returns one node per child of parentSipInfo, in resource order. Each directory node gets
        // its subtree in children and its leaf counts from getEntity. isUserMode selects mode 0 or
        // 1 and is passed down unchanged. A non-directory node, or one with no children, gives an
        // empty list.
        val receiveStructures = mutableListOf<MonitorOrganizationStructure>()
        val resource = ResourceManager.get().getResource(parentSipInfo, if (isUserMode) 0 else 1)
        if (parentSipInfo.isDirectory) {
            if (null != resource) {
                if (resource.isNotEmpty()) {
                    for (sipInfo in resource) {
                        val userStructure = MonitorOrganizationStructure()
                        userStructure.name = sipInfo.username
                        userStructure.id = sipInfo.userid
                        userStructure.isExpand = false
                        userStructure.isSelected = false
                        userStructure.sipInfo = sipInfo
                        userStructure.parent = parent
                        if (sipInfo.isDirectory) {
                            val orgStructures = getOrganizationStructures(userStructure, sipInfo, isUserMode)
                            userStructure.children = orgStructures
                            // children must be set first, because getEntity descends through the
                            // children of nested directories to reach their leaves.
                            getEntity(orgStructures, userStructure)
                        }

                        receiveStructures.add(userStructure)
                    }

                }
            }
        }

        return receiveStructures
    }

    /**
     * Adds every leaf below structure to totalEntity, and each leaf with status 1 to onlineEntity,
     * looking through nested directories. Counts are added to the existing values, so a second
     * call on the same node doubles them. Example: two leaves with status 1 and 0, plus a
     * subdirectory holding one status-1 leaf, give totalEntity 3 and onlineEntity 2 when both
     * start at 0.
     */
    private fun getEntity(
            childStructures: List<MonitorOrganizationStructure>?,
            structure: MonitorOrganizationStructure
    ) {
        childStructures?.let {
            for (childStructure in it) {
                val sipInfo: SipInfo = childStructure.sipInfo
                if (sipInfo.isDirectory) {
                    getEntity(childStructure.children, structure)
                } else {
                    if (childStructure.sipInfo.status == 1) {
                        structure.onlineEntity = structure.onlineEntity + 1
                    }
                    structure.totalEntity = structure.totalEntity + 1
                }
            }
        }
    }

    /**
     * 查询注册用户
     */
    fun queryRegisterUsers() {
        // Does nothing when searchContent has no value. An error-shaped response sets both empty
        // flags true and keeps the previous phone, name and friendId. A success sets both flags
        // false and fills all three.
        searchContent.value?.let {
            val content = it
        HttpHelper.getInstance().queryRegisterUsers(content, object : StringCallback() {
            override fun onResponse(response: String?, id: Int) {
                Logger.d(response)

                val baseReturnValue = HttpHelper.getGson().fromJson(response, CommonResp::class.java)
                if (baseReturnValue.returnValue is String) {
                    isQeuryRegistEmpty.value = true //用户搜索返回数据为空
                    isSearchEmpty.value = true
                } else if (baseReturnValue.data is String) {
                    isQeuryRegistEmpty.value = true
                    isSearchEmpty.value = true
                } else {
                    val respData = HttpHelper.getGson()
                            .fromJson(response, SingleUserInfoResp::class.java)
                    isQeuryRegistEmpty.value = false
                    isSearchEmpty.value = false
                    queryRegisterUserPhoneNum.value = respData.returnValue.phoneNumber
                    queryRegisterUserUserName.value = respData.returnValue.userName
                    friendId = respData.returnValue.userID
                }
            }

            // Failures are only logged. The empty flags and earlier results stay as they were.
            override fun onError(call: Call?, e: Exception?, id: Int) {
                Logger.e(e.toString())
                e?.printStackTrace()
            }

        })
        }
    }

    /**
     * 申请好友
     */
    fun applyFrend(friendId: String) {
       // Two local checks run before any request: adding oneself, and membership in the friend
       // list already loaded into queryFriendList.
       if(friendId == SpUtils.getInstance().getValue("userid", "")){
           toastContent.value = "不可添加自己"
           return
       }

        if (searchMyFriendFromId(friendId)) {
            toastContent.value = "对方已经是你的好友了"
            return
        }


        HttpHelper.getInstance().applyFrend(friendId, object : StringCallback() {
            override fun onResponse(response: String?, id: Int) {
                Logger.d(response)
                val baseReturnValue = HttpHelper.getGson().fromJson(response, CommonResp::class.java)
                if (baseReturnValue.returnValue is String) {
                    toastContent.value = XTApplication.getAppContext().getString(R.string.add_friend_send_failed)
                } else if (baseReturnValue.data is String) {
                    toastContent.value = XTApplication.getAppContext().getString(R.string.add_friend_send_failed)
                } else {
                    val respData = HttpHelper.getGson().fromJson(response, CommonStringResp::class.java)
                    // Only a returnValue.result equal to the string "true" counts as sent. A null
                    // returnValue or any other value shows the failure message.
                    if (respData.returnValue?.result == "true") {
                        toastContent.value = XTApplication.getAppContext().getString(R.string.add_friend_send_already)
                    } else {
                        toastContent.value = XTApplication.getAppContext().getString(R.string.add_friend_send_failed)
                    }

                }
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                Logger.e(e.toString())
                e?.printStackTrace()
                toastContent.value = XTApplication.getAppContext().getString(R.string.add_friend_send_failed)
            }

        })


    }

    /**
     * 获取添加好友申请列表
     *
     * @param isFromSearchActivity 用作区分是否是从搜索界面跳过来的,是则不统计未读数
     */
    fun queryFrendApply(isFromSearchActivity: Boolean = false) {
        HttpHelper.getInstance().queryFrendApply(object : StringCallback() {
            override fun onResponse(response: String?, id: Int) {
                Logger.d(response)
                // The count is cleared before parsing, so error-shaped responses also reset it
                // while queryFriendApply keeps its old value.
                queryFriendApplyCount.value = 0
                val baseReturnValue = HttpHelper.getGson().fromJson(response, CommonResp::class.java)
                if (baseReturnValue.returnValue is String) {
                } else if (baseReturnValue.data is String) {
                } else {
                    val respData = HttpHelper.getGson()
                            .fromJson(response, CommonListResp::class.java)

                    if (null != respData?.returnValue?.list) {
                        // The body is parsed a third time, into QueryFrendApplyResp, once the
                        // generic parse has found a list.
                        queryFriendApply.value = HttpHelper.getGson().fromJson(response, QueryFrendApplyResp::class.java)
                        if (!isFromSearchActivity) {
                            if (null != queryFriendApply.value?.returnValue) {
                                // Any isRead that is not exactly "true", including null, counts as
                                // unread. For example, "true", "false" and null give 2.
                                var i = 0
                                for (item in queryFriendApply.value!!.returnValue.list) {
                                    if (item.isRead != "true") {        //只有isRead不为true才+1
                                        i++
                                    }
                                }
                                queryFriendApplyCount.value = i
                            }
                        }
                    } else {
                        // A response without a list publishes QueryFrendApplyResp(-1, "", null),
                        // so observers see no requests.
                        queryFriendApply.value = QueryFrendApplyResp(-1, "", null)
                    }

                }
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                Logger.e(e.toString())
                e?.printStackTrace()
            }

        })
    }

    /**
     * 拒绝添加好友
     *
     * @param postion 列表位置
     * @param applyId  申请id
     */
    fun delFrendApply(postion: Int, applyId: String = "") {
        val ids = mutableListOf<String>()
        // Sends a one-element list holding the userId at that position. An out-of-range position
        // throws before any request is made.
        ids.add(queryFriendApplyList[postion].userId)


        HttpHelper.getInstance().delFrendApply(ids, object : StringCallback() {
            override fun onResponse(response: String?, id: Int) {
                Logger.d(response)
                val baseReturnValue = HttpHelper.getGson()
                        .fromJson(response, CommonStringResp::class.java)
                if (baseReturnValue.returnValue?.result == "true") {
                    toastContent.value = XTApplication.getAppContext().getString(R.string.del_friend_apply_success)
                    // Reloading on success removes the rejected request and recomputes the unread
                    // count.
                    queryFrendApply()
                } else {
                    toastContent.value = XTApplication.getAppContext().getString(R.string.del_friend_apply_failed)
                }
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                Logger.e(e.toString())
                e?.printStackTrace()

                toastContent.value = XTApplication.getAppContext().getString(R.string.del_friend_apply_failed)
            }

        })
    }

    /**
     * 同意添加好友
     *
     * @param frendId 好友id
     */
    fun addToFrendList(frendId: String) {
        HttpHelper.getInstance().addToFrendList(frendId, object : StringCallback() {
            override fun onResponse(response: String?, id: Int) {
                Logger.d(response)
                val baseReturnValue = HttpHelper.getGson().fromJson(response, CommonStringResp::class.java)
                if (baseReturnValue.returnValue?.result == "true") {
                    toastContent.value = XTApplication.getAppContext().getString(R.string.add_friend_already)
                    // On success both lists are reloaded. The two requests are started one after
                    // the other but run independently.
                    queryFrendApply()
                    queryFriendList()
                } else {
                    toastContent.value = XTApplication.getAppContext().getString(R.string.add_friend_failed)
                }


            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                Logger.e(e.toString())
                e?.printStackTrace()

                toastContent.value = XTApplication.getAppContext().getString(R.string.add_friend_failed)
            }

        })
    }



    /**
     * 设置对应信息获取到"设备(摄像头) "和"职员 "列表
     */
    fun getSearchOrganInfoList(_items: List<MonitorOrganizationStructure>) {
        // Flattens _items into exOrganList. A 设备 header goes before the first type 20001 item and
        // a 成员 header before the first type 10001 item. Items are not regrouped, and other types
        // get no header. Example: [member A, device B, member C] gives 成员, A, 设备, B, C. Empty
        // input leaves the list empty.
        exOrganList.clear()

        var member_flag = false //用作标识该项是否是成员的第一项
        var camera_flag = false //用作标识该项是否是设备的第一项
        for (item in _items) {   //当_items不为空时才显示头布局

            if (item.sipInfo.type == 20001) {  //设备(摄像头)
                if (!camera_flag) {
                    exOrganList.add(ExOraganStructure("设备", 0))
                }
                camera_flag = true
            } else if (item.sipInfo.type == 10001) {  //职员

                if (!member_flag) {
                    exOrganList.add(ExOraganStructure("成员", 0))
                }
                member_flag = true

            }

            exOrganList.add(ExOraganStructure(item.name, structure = item))


        }

    }

    fun delFrends(position: Int, friendId: String = "") {
        // The user id comes from friendList at the given position, so the position must index
        // friendList, not searchFriendList. On success the friend list is reloaded.
        HttpHelper.getInstance().delFrends(mutableListOf(friendList[position].userId), object : StringCallback() {
            override fun onResponse(response: String?, id: Int) {
                Logger.d(response)
                var baseReturnValue = HttpHelper.getGson()
                        .fromJson(response, CommonStringResp::class.java)
                if (baseReturnValue.returnValue?.result == "true") {
                    toastContent_Address.value = XTApplication.getAppContext().getString(R.string.del_friend_success)
                    queryFriendList()
                } else {
                    toastContent_Address.value = XTApplication.getAppContext().getString(R.string.del_friend_failed)
                }


            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                Logger.e(e.toString())
                e?.printStackTrace()

                toastContent_Address.value = XTApplication.getAppContext().getString(R.string.del_friend_failed)
            }

        })
    }

    fun getOnlineUser() {

        //从根节点开始
        val rootSipInfo = SipInfoNode.ROOT_SIP_INFO
        // Produces a flat list, not a tree, and assigns it with setValue, so this must be called
        // on the main thread.
        val onlineStructures = getOnlineStructures(null, rootSipInfo, false)
        onlineUserStructures.value = onlineStructures
    }

    /**
     * 初始化在线成员
     *
     * @param parent     父节点
     * @param isUserMode true用户，false设备
     * @return 在线成员
     */
    private fun getOnlineStructures(parent: MonitorOrganizationStructure?, parentSipInfo: SipInfo, isUserMode: Boolean = true): MutableList<MonitorOrganizationStructure> {
        // Walks the tree depth first and returns only leaves with status 1, flattened into one
        // list. Directories are never returned but stay reachable through each leaf's parent link.
        // Example: a directory D holding x (status 1) and y (status 0) gives [x], whose parent is
        // D's node.
        val receiveStructures = mutableListOf<MonitorOrganizationStructure>()
        val resource = ResourceManager.get().getResource(parentSipInfo, 0)
        if (parentSipInfo.isDirectory) {
            if (null != resource) {
                if (resource.isNotEmpty()) {
                    for (sipInfo in resource) {
                        val userStructure = MonitorOrganizationStructure()
                        userStructure.name = sipInfo.username
                        userStructure.id = sipInfo.userid
                        userStructure.isExpand = false
                        userStructure.isSelected = false
                        userStructure.sipInfo = sipInfo
                        userStructure.parent = parent
                        if (sipInfo.isDirectory) {
                            receiveStructures.addAll(getOnlineStructures(userStructure, sipInfo, isUserMode))
                        } else {
                            if (userStructure.sipInfo.status == 1) {
                                receiveStructures.add(userStructure)
                            }
                        }
                    }

                }
            }
        }

        return receiveStructures
    }

}

/*
 * Holds a process-wide tree of department, user and device entries under a shared root node,
 * filled from SDK pushes delivered over EventBus. init clears the tree and registers for events,
 * and destroy unregisters and clears the tree and the fetch times. Department pushes arrive on a
 * background thread and user or device pushes on the main thread. Both build SipInfo entries,
 * insert them through the synchronized addSipInfo, which parks an entry as an orphan when it
 * cannot be placed, and record a fetch time per id in a synchronized map. Readers query children
 * by parent id and type, and getResource subscribes again through the SDK when the cached list is
 * empty, was never fetched or is older than the expiry.
 */
package com.aldavia.cloud.meeting.util;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.xt.sdk.XTSDK;
import com.xt.sdk.XTTypes;
import com.aldavia.cloud.meeting.XTApplication;
import com.aldavia.cloud.meeting.bean.SipInfo;
import com.aldavia.cloud.meeting.bean.SipInfoNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:       资源管理类
 *      <p>使用单例模式实现，可通过{@link #get()}方法来获取实例</p>
 *      以树状结构保存部门、用户及设备资源
 * @File: ResourceManager.java
 *
 */

public class ResourceManager
{

    /**
     * 缓存过期时间（毫秒）
     */
    private static final long EXPIRE_TIME = 600000L;
    
    /**
     * 记录各节点数据最近一次获取的时间，用于判断缓存是否过期
     */
    private final Map<String, Long> sipInfoCookie = Collections.synchronizedMap(new HashMap<>());
    
    
    /**
     * 孤儿节点列表，保存暂时无法挂载到资源树上的节点
     * 每次有节点成功添加后，检查此列表，能挂载到资源树上的节点将从列表中除去
     */
    private final List<SipInfo> mOrphanNodeList = new ArrayList<>();

    /**
     * 资源管理者自身持有的根节点，全部的资源均以根节点为入口，按照树状结构层层递进
     */
    public final SipInfoNode mRootNode;

    /**
     * 监听集，由外部添加的监听
     * <p>需要注意外部添加和移除此回调集合中的监听，要保证内存可回收</p>
     */
    private final Set<OnResourceChangedListener> mListenerSet;

    /**
     * 单例模式
     */
    private ResourceManager()
    {
        // The root is a shared static node, so init and destroy also clear whatever is reached
        // through SipInfoNode.ROOT_SIP_INFO_NODE.
        mRootNode = SipInfoNode.ROOT_SIP_INFO_NODE;
        // notifyResChanged iterates this set directly, so listeners stay referenced until they are
        // removed.
        mListenerSet = new HashSet<>();
    }

    /**
     * 单一实例获取
     * @return          所获取到的资源管理者单一实例
     */
    public static ResourceManager get()
    {
        // The holder class loads on the first call, so the instance is built lazily.
        return InstanceHolder.INSTANCE;
    }

    /**
     * 添加资源改变监听
     * @param l     外部实现资源改变监听的类
     */
    public void addResourceChangedListener(OnResourceChangedListener l)
    {
        // A set, so adding the same listener twice still notifies it once.
        mListenerSet.add(l);
    }

    /**
     * 移除资源改变监听
     * @param l     已添加的监听实例，否则无实际效果
     */
    public void removeResourceChangedListener(OnResourceChangedListener l)
    {
        mListenerSet.remove(l);
    }

    /**
     * 添加数据
     * 如果节点添加成功，则尝试将孤儿节点重新添加到资源树上，
     *   成功添加的孤儿节点将从孤儿节点列表中移除
     * 如果节点添加失败，则直接添加到mOrphanNodeList列表中
     * @param sipInfo       需要被添加的节点数据
     */
    public synchronized void addSipInfo(SipInfo sipInfo)
    {
        // When addChild returns false the node is not in the tree, so it is parked as an orphan.
        // Orphans are retried in passes in list order until a pass attaches none, so an orphan
        // whose parent is a later orphan also attaches.
        if(mRootNode.addChild(sipInfo))
        {
            // 如果添加成功，则检测孤儿节点,添加成功则从列表中移除节点
            boolean attached = true;
            while(attached)
            {
                attached = false;
                // A fresh iterator on each pass lets it.remove drop attached orphans while
                // looping. Because the method is synchronized, adds from the background and main
                // event threads do not interleave.
                Iterator<SipInfo> it = mOrphanNodeList.iterator();
                while(it.hasNext())
                {
                    if(mRootNode.addChild(it.next()))
                    {
                        it.remove();
                        attached = true;
                    }
                }
            }
        }
        else
        {
            // 如果添加失败，则添加入孤儿节点列表中，等待父辈节点到来
            mOrphanNodeList.add(sipInfo);
        }
        // 如果节点为部门节点，且部门用户数量不为0，则主动去获取节点数据
        if(sipInfo.isDirectory() && sipInfo.getUsercount() > 0)
        {
            // Requests both user (0) and device (1) status subscriptions for a directory that
            // reports users. This runs even when the entry itself was parked as an orphan.
            requestResource(sipInfo, 0);
            requestResource(sipInfo, 1);
        }
    }

    /**
     * 获取根节点的子节点，根据type字段过滤
     * @param type          需要过滤的类型
     * @return              拿到根节点的全部指定子节点
     */
    public List<SipInfo> getRootSipInfoList(int type)
    {
        return mRootNode.getChildSipInfoList(type);
    }

    /**
     * 根据传入的资源id获取资源数据
     * @param parentID              需要获取的资源id
     * @return                      资源id所对应的节点数据
     */
    public SipInfo getSipInfoById(String parentID)
    {
        // TextUtils.isEmpty treats both null and "" as empty.
        if(TextUtils.isEmpty(parentID))
        {
            // 为空直接返回
            return null;
        }
        return mRootNode.getChildSipInfoById(parentID);
    }

    /**
     * 获取parentId下的全部子节点列表
     *      不对类型进行划分
     * @param parentId                  需要获取的子节点列表对应的父id
     * @return                          对应父id下的全部子节点列表
     */
    public List<SipInfo> getChildListByParentId(String parentId)
    {
        if(TextUtils.isEmpty(parentId))
        {
            return null;
        }
        return mRootNode.getChildSipInfoListByParentId(parentId);
    }
    
    /**
     * 获取parentId下的指定类型的子节点列表
     * @param parentId                      需要查找的父id
     * @param type                     需要查找的子节点类型
     * @return                              对应类型的子节点列表
     */
    private List<SipInfo> getChildListByParentId(String parentId, int type)
    {
        return mRootNode.getChildSipInfoListByParentId(parentId, type);
    }

    /**
     * 根据根节点id获取用户列表
     * @param parentId          需要获取的父节点
     * @return                  用户节点列表
     */
    public List<SipInfo> getUserResListByParentId(String parentId)
    {
        // The filter value 0 is the same one getResource uses for user entries.
        return mRootNode.getChildSipInfoListByParentId(parentId, 0);
    }

    /**
     * 根据根节点id获取设备列表
     * @param parentId          需要获取的父节点
     * @return                  设备节点列表
     */
    public List<SipInfo> getDeviceResListByParentId(String parentId)
    {
        return mRootNode.getChildSipInfoListByParentId(parentId, 1);
    }

    /**
     * 获取所有在线的指定类型的资源列表，深度遍历
     * @return              返回所有在线指定类型的资源集合
     */
    public List<SipInfo> getAllOnlineRes(int type)
    {
        List<SipInfo> onlineRes = new ArrayList<>();
        // Fills one shared list depth first.
        getOnlineRes(mRootNode, onlineRes, type);
        return onlineRes;
    }

    /**
     * 获取所有在线的资源节点
     * @param parentNode        父节点
     * @param onlineRes         在线资源列表
     * @param type              需要获取的指定在线类型
     */
    private void getOnlineRes(SipInfoNode parentNode, List<SipInfo> onlineRes, int type)
    {
        // 遍历查找
        for(SipInfoNode node : parentNode.getChildrenList())
        {
            // 如果是部门节点，则进行递归查找
            if(node.getData().isDirectory())
            {
                // Directory entries are only descended into and are never added to the result,
                // whatever their status.
                getOnlineRes(node, onlineRes, type);
            }
            else
            {
                // 如果符合指定类型，且在线
                if(node.getData().getType() == type
                    && node.getData().getStatus() == 1)
                {
                    // Status 1 is the value onRequestResourcePush sets for entries marked online.
                    onlineRes.add(node.getData());
                }
            }
        }
    }

    /**
     * 获取资源节点
     *   <p>
     *       根据传入的userFilter字段判别需要获取的数据：
     *          0为用户节点，1为设备节点，2为全部子节点。
     *      如果获取到的列表为空、该节点未获取过数据或数据已过期，则重新发起请求，
     *      并返回当前缓存数据
     *   </p>
     */
    public List<SipInfo> getResource(SipInfo sipInfo, int userFilter)
    {
        // A userFilter other than 0, 1 or 2 leaves nodeList null. The refresh below then matches
        // no request branch, and null is returned.
        List<SipInfo> nodeList = null;
        if(userFilter == 0)
        {
            nodeList = getUserResListByParentId(sipInfo.getUserid());
        }
        else if(userFilter == 1)
        {
            nodeList = getDeviceResListByParentId(sipInfo.getUserid());
        }
        else if(userFilter == 2)
        {
            nodeList = getChildListByParentId(sipInfo.getUserid());
        }
        // The fetch time is looked up by the directory's own id. With EXPIRE_TIME at 600000 ms, an
        // id stamped at t=0 counts as stale from t=600001. The current cached list is returned
        // either way, not the result of the new request.
        if(nodeList == null
                || nodeList.isEmpty()
                || !sipInfoCookie.containsKey(sipInfo.getUserid())
                || (System.currentTimeMillis() - sipInfoCookie.get(sipInfo.getUserid()) > EXPIRE_TIME))
        {
            // 如果列表为空或者未获取过该节点数据，或者时间超过10分钟
            requestResource(sipInfo, userFilter);
        }
        return nodeList;
    }

    public void init()
    {
        // Unlike destroy, this keeps the fetch times. After init, getResource still requests
        // again, because every list is empty.
        mRootNode.clearAllDescendant();
        mOrphanNodeList.clear();
        // The check allows init to be called repeatedly, since EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    public void destroy()
    {
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
        // With the fetch times dropped, every directory is treated as never fetched afterwards.
        sipInfoCookie.clear();
        mRootNode.clearAllDescendant();
        mOrphanNodeList.clear();
    }

    /**
     * 请求资源，主动询问，订阅请求在子线程中发起
     * @param info      {@link SipInfo} 需要请求资源的节点
     * @param type      需要请求的资源列表类型
     */
    private void requestResource(SipInfo info, int type)
    {
        if(info == null)
        {
            Logger.e("info is null");
            return;
        }
        // Only directory entries can be subscribed; any other entry logs an error and returns.
        if(!info.isDirectory())
        {
            Logger.e("invalid request, is not directory ");
            return;
        }
        if(type == 1)
        {
            // The SDK subscribe call runs through the application's executeTask rather than on the
            // caller's thread, with a fixed subscription name for each kind.
            XTApplication.appContext.executeTask(() -> XTSDK.getInstance().getBusinessInstance()
                    .subscribeDevicesStatus(info.getUserid(), "MainDevicesStatus"));
        }
        else if(type == 0)
        {
            XTApplication.appContext.executeTask(() -> XTSDK.getInstance().getBusinessInstance()
                    .subscribeUsersStatus(info.getUserid(), "MainUsersStatus"));
        }
        else if(type == 2)
        {
            // Type 2 issues both subscriptions, devices first and then users; any other type does
            // nothing.
            requestResource(info, 1);
            requestResource(info, 0);
        }
    }

    /**
     * 接收部门信息推送，将部门节点添加到资源树中，并记录获取时间
     * @param infos          已接收到的部门信息
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onWssInformAddDepartment(XTTypes.XTDepartmentInfo infos)
    {
        Logger.d("onWssInformAddDepartment");
        List<XTTypes.XTDepartmentInfo.XTDepartmentNode> nodes = infos.nodes;
        if(nodes == null || nodes.isEmpty())
        {
            return;
        }
        for(XTTypes.XTDepartmentInfo.XTDepartmentNode node : nodes)
        {
            /*
             * 将json对象转为具体属性值
             */
            String mObjectId = node.departmentid;
            String mName = node.name;
            String mParentId = node.parentid;
            // This holds the department's user count as a string, which is parsed into usercount
            // below.
            String mZId = node.usercount;
            /*
             * 如果父id没有则根id赋值root_id
             */
            if(TextUtils.isEmpty(mParentId))
            {
                // A missing parent id is replaced by the literal "root_id".
                mParentId = "root_id";
            }
            /*
             * 更新数据
             */
            SipInfo sipInfo = new SipInfo("", "", 0, mObjectId, mName, mParentId, 10000);
            // Departments are always stored with status 1, so they are treated as online.
            sipInfo.setStatus(1);
            sipInfo.setUsercount(Integer.parseInt(mZId));
            // The type comes from the push's subscription id: OrganizationUser gives 10000 and
            // OrganizationDevice gives 20000, and any other id keeps the 10000 set by the
            // constructor.
            if(infos.subscribeID.contains("OrganizationUser"))
            {
                sipInfo.setType(10000);
            }
            else if(infos.subscribeID.contains("OrganizationDevice"))
            {
                sipInfo.setType(20000);
            }
            // addSipInfo may already subscribe to this department's members before its fetch time
            // is recorded.
            addSipInfo(sipInfo);
            // Stamps the department's own id, while resource pushes stamp their parent id. Either
            // way, getResource later reads the key of the directory whose children it lists.
            sipInfoCookie.put(sipInfo.getUserid(), System.currentTimeMillis());
        }
    }

    /**
     * 资源数据推送
     *   将推送的用户及设备节点添加到资源树中，记录父节点的获取时间，并通知监听
     * @param infos      资源节点数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestResourcePush(XTTypes.XTResourceInfo infos)
    {

        /*
         * 如果资源列表为空，则直接返回
         */
        List<XTTypes.XTResourceInfo.XTResourceNode> resources = infos.resources;
        // An empty push returns early without notifying listeners.
        if(resources == null || resources.size() <= 0)
        {
            return;
        }
        for(XTTypes.XTResourceInfo.XTResourceNode node : resources)
        {
            /*
             * 根据资源类型区分用户与设备
             */
            String sessionId = node.parentId;
            // The entry's id is resourceID and its parent is parentId; the constructor's 10001 is
            // overwritten by the type chosen below.
            SipInfo sipInfo = new SipInfo("", "", 0, node.resourceID, node.resourceName, sessionId, 10001);
            // Only the resourceType "User" gives 10001; every other resource type is stored as a
            // device, 20001.
            if("User".equals(node.resourceType))
            {
                sipInfo.setType(10001);
            }
            else
            {
                sipInfo.setType(20001);
            }
            /*
             * 更新在线/离线状态
             */
            if(node.isOnline)
            {
                // 1 marks online and 0 offline; getOnlineRes collects only status 1.
                sipInfo.setStatus(1);
            }
            else
            {
                sipInfo.setStatus(0);
            }
            addSipInfo(sipInfo);
            // Each node stamps its own parent id, so a push spanning several parents refreshes
            // each of them.
            sipInfoCookie.put(sessionId, System.currentTimeMillis());
        }
        // Listeners are called once per push, after every node is in the tree, and receive the raw
        // push object rather than the built entries.
        notifyResChanged(infos);
    }

    /**
     * 通知监听发生改变
     * @param info              改变信息
     */
    private void notifyResChanged(XTTypes.XTResourceInfo info)
    {
        // The only caller is the MAIN-mode subscriber, so listeners run on the main thread.
        for(OnResourceChangedListener l : mListenerSet)
        {
            l.onResourceChanged(info);
        }
    }

    /**
     * 静态内部类实现单例
     *      优点          <br>
     *          1. 线程安全，由JVM虚拟机保证 <br>
     *          2. 延迟加载，懒汉式          <br>
     *          3. 代码简介明了
     */
    private static class InstanceHolder
    {
        /**
         * The constructor is private, so this field is the only instance.
         */
        private static final ResourceManager INSTANCE = new ResourceManager();
    }

    /**
     * 资源发生改变监听
     */
    public interface OnResourceChangedListener
    {
        /**
         * 资源发生改变
         * @param info      改变资源内容
         */
        void onResourceChanged(XTTypes.XTResourceInfo info);
    }
}

/*
 * Holds the state of a monitoring screen: the selected resource, UI flags, the display mode and
 * two device lists built from the hierarchy in ResourceManager. One list is a nested tree with
 * online and total counts; the other is a flat list of only the online leaf entries. Pan-tilt and
 * zoom commands, status subscriptions and playback go through XTSDK on the IO dispatcher inside
 * viewModelScope. initData and saveData read and write the same Bundle keys, so the resource
 * survives state restoration. stop releases the players once and reports completion through a
 * callback.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.os.Bundle
import android.util.Log
import android.view.Surface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.bean.MonitorOrganizationStructure
import com.aldavia.cloud.meeting.bean.SipInfo
import com.aldavia.cloud.meeting.bean.SipInfoNode
import com.aldavia.cloud.meeting.util.ResourceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MonitorViewModel : ViewModel() {

    /**
     * Interpolated into every control payload below; if it is still null, the JSON carries the
     * text null.
     */
    var resourceId: String? = null
    var resourceName: String? = null
    var isDevice: Boolean? = null
    var resourceParentName: String? = null
    var title = "监控"
    var isPreviewSurfaceCreated = false
    var isStopped = false   // 是否从{stop}方法执行播放结束
    var isIvSearchVisible = true    // 搜索按钮可见性
    var backVisible = false
    var isDecoderBye = false    // 播放bye
    var isDecoderInvite = false

    /**
     * 展示模式
     * true：全部
     * false：在线
     */
    val isAllMode = MutableLiveData(true)

    /**
     * Time of the last direction or zoom press; publishStopControl reads it to decide whether to
     * pause before sending stop.
     */
    private var downTime: Long = 0

    val allDeviceStructures: MutableLiveData<List<MonitorOrganizationStructure>> = MutableLiveData()
    val onlineDeviceStructures: MutableLiveData<List<MonitorOrganizationStructure>> = MutableLiveData()

    /**
     * Builds the tree synchronously from the root on the calling thread, and LiveData.value must
     * be set on the main thread.
     */
    fun getAllDevices() {
        allDeviceStructures.value = getOrganizationStructures(null, SipInfoNode.ROOT_SIP_INFO, false)
    }

    fun getOnlineDevices() {
        onlineDeviceStructures.value = getOnlineStructures(null, SipInfoNode.ROOT_SIP_INFO, false)
    }

    /**
     * Asks ResourceManager for the children of parentSipInfo and returns an empty list when the
     * parent is not a directory or has no children. Each child becomes a collapsed, unselected
     * node linked to its parent. Directories recurse first, then getEntity adds their leaf counts.
     * Example: a directory holding one online device, one offline device and a subfolder with one
     * online device ends with onlineEntity +2 and totalEntity +3.
     */
    private fun getOrganizationStructures(parent: MonitorOrganizationStructure?, parentSipInfo: SipInfo, isUserMode: Boolean = true): List<MonitorOrganizationStructure> {
        val list = ArrayList<MonitorOrganizationStructure>()
        val childSipInfoList = ResourceManager.get().getResource(parentSipInfo, 1)
        if (parentSipInfo.isDirectory && !childSipInfoList.isNullOrEmpty()) {
            for (sipInfo in childSipInfoList) {
                val structure = MonitorOrganizationStructure()
                structure.name = sipInfo.username
                structure.id = sipInfo.userid
                structure.isExpand = false
                structure.isSelected = false
                structure.sipInfo = sipInfo
                structure.parent = parent
                if (sipInfo.isDirectory) {
                    val childList = getOrganizationStructures(structure, sipInfo, isUserMode)
                    structure.children = childList
                    getEntity(childList, structure)
                }
                list.add(structure)
            }
        }
        return list
    }

    /**
     * Flattens the hierarchy instead of nesting it: directory nodes are never added themselves.
     * Only leaves with status 1 are returned, and each one still points to its directory node as
     * parent. Example: root → folder A → devices with status 1, 0, 1 yields a list of two devices
     * whose parent is A.
     */
    private fun getOnlineStructures(parent: MonitorOrganizationStructure?, parentSipInfo: SipInfo, isUserMode: Boolean = true): List<MonitorOrganizationStructure> {
        val list = ArrayList<MonitorOrganizationStructure>()
        val childSipInfoList = ResourceManager.get().getResource(parentSipInfo, 1)
        if (parentSipInfo.isDirectory && !childSipInfoList.isNullOrEmpty()) {
            for (sipInfo in childSipInfoList) {
                val structure = MonitorOrganizationStructure()
                structure.name = sipInfo.username
                structure.id = sipInfo.userid
                structure.isExpand = false
                structure.isSelected = false
                structure.sipInfo = sipInfo
                structure.parent = parent
                if (sipInfo.isDirectory) {
                    list.addAll(getOnlineStructures(structure, sipInfo, isUserMode))
                } else {
                    if (structure.sipInfo.status == 1) {
                        list.add(structure)
                    }
                }
            }
        }
        return list
    }

    /**
     * Recurses through nested directories but adds every leaf count to the same top structure, so
     * a device two levels down is counted both for its own folder and for each ancestor folder.
     * Null children are skipped.
     */
    private fun getEntity(childStructures: List<MonitorOrganizationStructure>?, structure: MonitorOrganizationStructure) {
        childStructures?.let {
            for (childStructure in childStructures) {
                if (childStructure.sipInfo.isDirectory) {
                    getEntity(childStructure.children, structure)
                } else {
                    if (childStructure.sipInfo.status == 1) {
                        structure.onlineEntity += 1
                    }
                    structure.totalEntity += 1
                }
            }
        }
    }

    /**
     * Stamps downTime before publishing so that a stop sent right after this press can be delayed.
     * The direction and speed values are sent as quoted strings, and the result is only logged.
     */
    fun publishDirectionControl(direction: Int, speed: Int) {
        downTime = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {
            val result = XTSDK.getInstance().businessInstance.publishWSMessage(
                "publishDirectionControl",
                "{\"resourceID\":\"$resourceId\", \"direction\":\"${direction}\",\"speed\":\"${speed}\"}",
                "ResourceControlService")
            Log.d("TAG", "云台角度控制:" + " ===> $result")
        }
    }

    /**
     * Sends the zoom flag as the string "true" or "false".
     */
    fun publishZoomControl(isEnlarge: Boolean, speed: Int) {
        downTime = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {
            val result = XTSDK.getInstance().businessInstance.publishWSMessage(
                "publishZoomControl",
                "{\"resourceID\":\"$resourceId\", \"zoom\":\"${isEnlarge}\",\"speed\":\"${speed}\"}",
                "ResourceControlService")
            Log.d("TAG", "云台变焦控制:" + " ===> $result")
        }
    }

    fun publishStopControl() {
        viewModelScope.launch(Dispatchers.IO) {
            // Example: press at 0 ms and release at 300 ms gives 300 < 500, so the stop is sent
            // after an extra 200 ms; a release at 800 ms sends it at once.
            val subTime = System.currentTimeMillis() - downTime
            if (subTime < 500) delay(200)
            XTSDK.getInstance().businessInstance.publishWSMessage(
                "publishStopControl",
                "{\"resourceID\":\"$resourceId\"}",
                "ResourceControlService")
        }
    }

    /**
     * 播放设备
     */
    fun startPlayDevice() {
        // The status subscription is published only after startPlayDevice returns, because both
        // calls run one after the other in the same IO block.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Logger.i("[MonitorMedia] startPlayDevice")
                XTSDK.getInstance().businessInstance.startPlayDevice(resourceId, resourceName)
                Logger.i("[MonitorMedia] subscribeYTStatus")
                XTSDK.getInstance().businessInstance.publishWSMessage(
                    "subscribeYTStatus",
                    "{\"resourceID\":\"$resourceId\"}",
                    "ResourceControlService")
            }
        }
    }

    /**
     * 结束播放设备
     */
    fun stopPlayDevice() {
        // Order matters: first halt any movement, then cancel the status subscription (empty
        // payload, no resource id), and only then stop the device stream.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Logger.i("[MonitorMedia] publishStopControl")
                XTSDK.getInstance().businessInstance.publishWSMessage(
                    "publishStopControl",
                    "{\"resourceID\":\"$resourceId\"}",
                    "ResourceControlService")
                Logger.i("[MonitorMedia] cancelSubscribeYTStatus")
                XTSDK.getInstance().businessInstance.publishWSMessage(
                    "cancelSubscribeYTStatus",
                    "",
                    "ResourceControlService")
                Logger.i("[MonitorMedia] stopPlayDevice")
                XTSDK.getInstance().businessInstance.stopPlayDevice(resourceId, resourceName)
            }
        }
    }

    /**
     * 1、启动视频播放器
     */
    fun startVideoPlayer(surface: Surface) {
        // Only hands the surface to the SDK; the caller tracks readiness through
        // isPreviewSurfaceCreated.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Logger.i("[MonitorMedia] startVideoPlayer")
                XTSDK.getInstance().mediaInstance.startVideoPlayer(surface)
            }
        }
    }

    /**
     * 2、启动音频播放器
     */
    fun startAudioPlayer() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Logger.i("[MonitorMedia] startAudioPlayer")
                XTSDK.getInstance().mediaInstance.startAudioPlayer()
            }
        }
    }

    /**
     * 释放视频和音频播放器资源
     */
    fun stop(callback: () -> Unit) {
        // isStopped is set before the release starts, so a second call made while the release is
        // still running invokes its callback at once without waiting for it.
        if (isStopped) {
            callback.invoke()
            return
        }
        isStopped = true
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Logger.i("[MonitorMedia] stop start")
                val startTime = System.currentTimeMillis()
                Logger.i("[MonitorMedia] stopVideoPlayer")
                XTSDK.getInstance().mediaInstance.stopVideoPlayer()
                Logger.i("[MonitorMedia] stopAudioPlayer")
                XTSDK.getInstance().mediaInstance.stopAudioPlayer()
                Logger.i("[MonitorMedia] stop end use ${System.currentTimeMillis() - startTime}")
            }
            // Runs back on viewModelScope's main dispatcher after both players stop. If the scope
            // is cancelled first, withContext throws when it returns and the callback is skipped.
            callback.invoke()
        }
    }

    /**
     * A missing key gives null for strings and false for IS_DEVICE.
     */
    fun initData(bundle: Bundle) {
        resourceId = bundle.getString(RESOURCE_ID)
        resourceName = bundle.getString(RESOURCE_NAME)
        isDevice = bundle.getBoolean(IS_DEVICE)
        resourceParentName = bundle.getString(RESOURCE_PARENT_NAME)
    }

    fun saveData(outState: Bundle) {
        outState.putString(RESOURCE_ID, resourceId)
        outState.putString(RESOURCE_NAME, resourceName)
        // A null isDevice is saved as false, so it becomes false after a restore.
        outState.putBoolean(IS_DEVICE, isDevice ?: false)
        outState.putString(RESOURCE_PARENT_NAME, resourceParentName)
    }

    /**
     * Keys shared by initData and saveData; the caller's Bundle must use the same keys.
     */
    companion object {
        const val RESOURCE_ID = "RESOURCE_ID"
        const val RESOURCE_NAME = "RESOURCE_NAME"
        const val IS_DEVICE = "IS_DEVICE"
        const val RESOURCE_PARENT_NAME = "RESOURCE_PARENT_NAME"
    }
}

/*
 * Builds and holds the app's server base URLs: plain HTTP, a websocket, a second websocket used
 * when another login takes over the account, and an OTA text file. resetNetEnv reads settings
 * saved as JSON, or falls back to the default constants, and passes each ip, port and scheme to
 * resetNetEnvHttp or resetNetEnvWs, which overwrite the private URL fields. The getters and
 * setXtServerInfo and updateServerInfo only read those fields. resetNetEnv must therefore run
 * first, or callers get the bare scheme values.
 */
package com.aldavia.cloud.meeting.constans

import android.text.TextUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.bean.SavedSettingData
import com.aldavia.cloud.meeting.util.SpUtils

object ConstansValues {
    private var HTTP_BASE_STR = "https://"    //最终的http服务ip地址和端口
    private var WS_BASE_STR = "ws://"    //最终的websocket服务ip地址和端口
    private var WS_COVER_LOGIN_BASE_STR = "ws://"    //多端登录下，顶号的时候。到另外一个服务器去。最终的websocket服务ip地址和端口
    private var OTA_UPDATE_TXT_URL = "http://203.0.113.10/AndroidOTA/ota.txt"    //最终的OTA升级服务器的ip地址和端口

    private const val DEFAULT_CORE_OTA_PATH = "/AndroidOTA/ota.txt"

    /**
     * Key under which SpUtils stores a SavedSettingData JSON string; resetNetEnv treats an empty
     * stored value as never saved.
     */
    const val SETTING_SAVE_KEY = "IP_AND_PORT_SAVE_KEY"

    private const val DEFAULT_HTTP_PORT = "31084"
    private const val DEFAULT_CORE_IP_ROOT_SERVICE = "/DataApiService"    //主服务的http接口路径。接口路径要以 / 符号开头
    private const val DEFAULT_IS_HTTPS_MODE = false

    const val DEFAULT_HTTP_IP = "203.0.113.10"

    private const val DEFAULT_WS_PORT = "31087"
    private const val DEFAULT_CORE_WS_ROOT_SERVICE = "/websocket_api"    //主服务的websocket接口。接口路径要以 / 符号开头
    private const val DEFAULT_IS_WSS_MODE = false

    private const val DEFAULT_WS_IP = "203.0.113.10"

    //-----------顶号的时候，连接不同的cloginWebsocket服务器
    private const val DEFAULT_COVERLOGIN_PORT = "31085"

    //下载config的端口号
    const val DEFAULT_DOWNLOAD_CONFIG_PORT = "80"

    /**
     * These are the literal key strings shown, not an address; getDownloadConfigUrl takes the ip
     * and port values directly.
     */
    const val DOWNLOAD_CONFIG_IP = "download_config_ip"
    const val DOWNLOAD_CONFIG_PORT = "download_config_port"

    fun getHttpUrl(method: String): String {
        return HTTP_BASE_STR + method
    }

    fun getHttpUrl(): String {
        return HTTP_BASE_STR
    }

    fun getWssBase(): String {
        return WS_BASE_STR
    }

    fun getWssCoverLoginBase(): String {
        return WS_COVER_LOGIN_BASE_STR
    }

    /**
     * 按保存的设置重置服务器地址，没有保存过则恢复到默认地址
     */
    fun resetNetEnv(isUpdate: Boolean) {
        Logger.d("reset Net Env")
        val saveSettingJson = SpUtils.getInstance().getValue(SETTING_SAVE_KEY, "")
        if (!TextUtils.isEmpty(saveSettingJson)) {
            // Gson fills fields from the JSON as stored; an empty ip or port is handled inside the
            // two builders, which substitute the default host or omit ':port'.
            val settingData = Gson().fromJson<SavedSettingData>(saveSettingJson, SavedSettingData::class.java)
            //设置一大堆的服务器地址
            resetNetEnvHttp(settingData.httpPort, settingData.isHttps, settingData.httpIp, false)
            resetNetEnvWs(settingData.wsPort, settingData.isWss, settingData.wsIp, false)
            // The cover-login socket reuses the main isWss flag, and the OTA URL after it reuses
            // isHttps, so these always share a scheme with their main service.
            resetNetEnvWs(settingData.cloginPort, settingData.isWss, settingData.cloginIp, true)
            //OTA
            resetNetEnvHttp(settingData.otaPort, settingData.isHttps, settingData.otaIp, true)
        } else { //如果没有保存过
            resetNetEnvHttp(DEFAULT_HTTP_PORT, DEFAULT_IS_HTTPS_MODE, DEFAULT_HTTP_IP, false)
            resetNetEnvHttp(DEFAULT_HTTP_PORT, DEFAULT_IS_HTTPS_MODE, DEFAULT_HTTP_IP, true)
            resetNetEnvWs(DEFAULT_WS_PORT, DEFAULT_IS_WSS_MODE, DEFAULT_WS_IP, false)
            resetNetEnvWs(DEFAULT_COVERLOGIN_PORT, DEFAULT_IS_WSS_MODE, DEFAULT_WS_IP, true)
        }
        //是否同步给XTSDK
        if (isUpdate) {
            // With isUpdate false only the local fields change; XTSDK is not told here.
            updateServerInfo()
        }
    }

    /**
     * 用于切换的http路径
     * isOTA判断是否是OTA的升级路径。与原来的http路径有所区分
     */
    private fun resetNetEnvHttp(httpPort: String, isHttps: Boolean, httpIp: String, isOTA: Boolean) {
        val ip: String
        if (TextUtils.isEmpty(httpIp)) { //如果ip输入空的 ip
            ip = DEFAULT_HTTP_IP
        } else {
            ip = httpIp
        }
        if (TextUtils.isEmpty(httpPort)) { //如果端口填空的
            if (isHttps) {
                if (isOTA) {
                    OTA_UPDATE_TXT_URL = "https://$ip$DEFAULT_CORE_OTA_PATH"
                } else {
                    HTTP_BASE_STR = "https://$ip$DEFAULT_CORE_IP_ROOT_SERVICE"
                }
            } else {
                if (isOTA) {
                    OTA_UPDATE_TXT_URL = "http://$ip$DEFAULT_CORE_OTA_PATH"
                } else {
                    HTTP_BASE_STR = "http://$ip$DEFAULT_CORE_IP_ROOT_SERVICE"
                }
            }
        } else {
            if (isHttps) {
                if (isOTA) {
                    OTA_UPDATE_TXT_URL = "https://$ip:$httpPort$DEFAULT_CORE_OTA_PATH"
                } else {
                    HTTP_BASE_STR = "https://$ip:$httpPort$DEFAULT_CORE_IP_ROOT_SERVICE"
                }
            } else {
                if (isOTA) {
                    OTA_UPDATE_TXT_URL = "http://$ip:$httpPort$DEFAULT_CORE_OTA_PATH"
                } else {
                    HTTP_BASE_STR = "http://$ip:$httpPort$DEFAULT_CORE_IP_ROOT_SERVICE"
                }
            }
        }
    }

    /**
     * 用于切换的websocket路径
     * isCoverLogin判断是否是顶号，用另外一个服务器登录
     */
    private fun resetNetEnvWs(wssPort: String, isWss: Boolean, wssIp: String, isCoverLogin: Boolean) {
        val ip: String
        if (TextUtils.isEmpty(wssIp)) { //如果ip输入空的 ip
            ip = DEFAULT_WS_IP
        } else {
            ip = wssIp
        }
        if (TextUtils.isEmpty(wssPort)) { //如果端口填空的
            if (isWss) {
                if (isCoverLogin) {
                    WS_COVER_LOGIN_BASE_STR = "wss://$ip$DEFAULT_CORE_WS_ROOT_SERVICE"
                } else {
                    WS_BASE_STR = "wss://$ip$DEFAULT_CORE_WS_ROOT_SERVICE"
                }
            } else {
                if (isCoverLogin) {
                    WS_COVER_LOGIN_BASE_STR = "ws://$ip$DEFAULT_CORE_WS_ROOT_SERVICE"
                } else {
                    WS_BASE_STR = "ws://$ip$DEFAULT_CORE_WS_ROOT_SERVICE"
                }
            }
        } else {
            if (isWss) {
                if (isCoverLogin) {
                    WS_COVER_LOGIN_BASE_STR = "wss://$ip:$wssPort$DEFAULT_CORE_WS_ROOT_SERVICE"
                } else {
                    WS_BASE_STR = "wss://$ip:$wssPort$DEFAULT_CORE_WS_ROOT_SERVICE"
                }
            } else {
                if (isCoverLogin) {
                    WS_COVER_LOGIN_BASE_STR = "ws://$ip:$wssPort$DEFAULT_CORE_WS_ROOT_SERVICE"
                } else {
                    WS_BASE_STR = "ws://$ip:$wssPort$DEFAULT_CORE_WS_ROOT_SERVICE"
                }
            }
        }
    }

    /**
     * 设置serverInfo
     *
     * @param xtConfig 初始化要用的
     */
    fun setXtServerInfo(xtConfig: XTTypes.XTConfig) {
        // Copies the three current base URLs into the config. A later resetNetEnv reassigns the
        // fields but does not change this object, so updateServerInfo is needed to pass new values
        // on. The OTA URL is not included.
        val xtServerInfo = XTTypes.XTServerInfo()
        xtServerInfo.httpUrl = HTTP_BASE_STR
        xtServerInfo.websocketUrl = WS_BASE_STR
        xtServerInfo.coverLoginWebsocketUrl = WS_COVER_LOGIN_BASE_STR
        xtConfig.serverInfo = xtServerInfo
    }

    /**
     * 更新XTSDK里面的服务器地址
     */
    fun updateServerInfo() {
        // Sends the same three fields as setXtServerInfo to the running XTSDK instance instead of
        // to a config.
        val xtServerInfo = XTTypes.XTServerInfo()
        xtServerInfo.httpUrl = HTTP_BASE_STR
        xtServerInfo.websocketUrl = WS_BASE_STR
        xtServerInfo.coverLoginWebsocketUrl = WS_COVER_LOGIN_BASE_STR
        XTSDK.getInstance().updateServerInfo(xtServerInfo)
    }

    /**
     * 用于下载配置文件config，ip，端口
     */
    fun getDownloadConfigUrl(ip: String, port: String): String {
        // Always uses http and the fixed /AndroidOTA/config.txt path; an empty ip also discards
        // the port, so ('', '8080') gives the default host with no port.
        if (TextUtils.isEmpty(ip)) { //如果ip输入空的 ip
            return "http://" + DEFAULT_HTTP_IP + "/AndroidOTA/config.txt"
        } else {
            if (TextUtils.isEmpty(port)) {
                return "http://$ip/AndroidOTA/config.txt"
            } else {
                return "http://$ip:$port/AndroidOTA/config.txt"
            }
        }
    }
}

/*
 * Uploads images to Alibaba OSS with temporary STS credentials kept in shared companion state.
 * uploadImage checks whether the cached credentials have more than five minutes left. If they do,
 * doTask starts the asynchronous put; if not, getOSSConfig fetches fresh credentials, rebuilds the
 * client through initOSS and then uploads. The oss client and ossBean are shared by every caller
 * and are replaced on each refresh.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.utils

import android.util.Log

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.zalvalin.mvplibrary.data.net.RxService
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi
import com.zalvalin.zhijiang.parent.rewardpunishment.application.RpApplication
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.OSSBean
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback

import java.util.Calendar

class OSSUtil {
    companion object {
        var oss : OSSClient? = null
        var ossBean : OSSBean? = null
        /**
         * Stores the credentials, then builds a new client with 15-second connection and socket
         * timeouts, five concurrent requests and two retries.
         */
        fun initOSS(body: OSSBean){
            ossBean = body
            val endPoint = ossBean?.EndPoint
            val credentialProvider = OSSStsTokenCredentialProvider(body.AccessKeyId, body.AccessKeySecret, body.SecurityToken)
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000; // 连接超时
            conf.socketTimeout = 15 * 1000; // socket超时
            conf.maxConcurrentRequest = 5; // 最大并发请求数
            conf.maxErrorRetry = 2; // 失败后最大重试次数
            OSSLog.enableLog()
            oss = OSSClient(RpApplication.getAppContext(), endPoint, credentialProvider, conf)
        }
        /**
         * 上传单张图片
         */
        fun uploadImage(imagePath: String?, uploadName: String, ossCompletedCallback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>) {
            // A null path does nothing: there is no upload and no callback.
            if (imagePath != null) {
                // 获取的时间有误差（上传时获取时间），容错范围5分钟
                val calendar: Calendar = Calendar.getInstance()
                // Device time in seconds plus the value from CacheUtil.getSysTimeCha. For example,
                // 1000 plus 20 gives 1020, and with ExpTime 1400 the check 1320 < 1400 reuses the
                // cached credentials.
                val now: Long = calendar.timeInMillis / 1000 + CacheUtil.getSysTimeCha()
                if (ossBean != null && now + 300 < ossBean?.ExpTime!!) {
                    doTask(imagePath, uploadName, ossCompletedCallback)
                } else {
                    getOSSConfig(imagePath, uploadName, ossCompletedCallback)
                }
            }
        }

         /**
          * Puts the file at imagePath into the cached bucket under uploadName. The result arrives
          * through the given callback, and progress updates are ignored.
          */
         fun doTask(imagePath: String?, uploadName: String, ossCompletedCallback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>) {
            val request = PutObjectRequest(ossBean?.Bucket, uploadName, imagePath)
             request.progressCallback = OSSProgressCallback<PutObjectRequest?> { _, _, _ ->
             }
            // If no client has been built yet, no request is sent and the callback never fires.
            oss?.asyncPutObject(request, ossCompletedCallback)
        }

        fun getOSSConfig(imagePath: String?, uploadName: String, ossCompletedCallback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>){
            PsyUrlUtils.sendNet(RxService.createApi(RpApi::class.java).getOSSConfig(HashMap()),object :
                ApiCallback<OSSBean> {
                override fun onSuccess(model: OSSBean) {
                    // The credentials are stored before the upload, so the task uses the fresh
                    // client and bucket.
                    initOSS(model)
                    Log.i("tag","OSS获取成功")
                    doTask(imagePath, uploadName, ossCompletedCallback)
                }
                // The upload fails with the fetch's error, so the caller hears of it.
                override fun onFailure(code: Int, msg: String, e: Throwable) {
                    Log.i("tag","OSS获取失败")
                    ossCompletedCallback.onFailure(null, ClientException(msg, e), null)
                }
                override fun onCompleted() {
                }
            }, null)
        }
    }
}

/*
 * Uploads a local file to Qiniu cloud storage through the Qiniu Android SDK and reports the result
 * to a caller-supplied UpLoadCallBack. The constructor builds one UploadManager with the default
 * configuration, and every uploadFile call reuses it. The completion handler chooses _onSuccess or
 * _onError from ResponseInfo.isOK(), progress arrives as a string, and the SDK polls the public
 * isCancelled flag through its cancellation signal.
 */
package com.xiaomi.applibrary.viewmodel;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import talvilia.lib.utils.LogUtils;

import org.json.JSONObject;

public class QiNiuUploadFileUtils {

    private final String TAG = "QiNiuUploadFileUtils";

    private UploadManager uploadManager;

    /**
     * Volatile so that a write from another thread is seen by the cancellation signal. Once true,
     * it cancels uploads started through this instance until it is set back to false.
     */
    public volatile boolean isCancelled=false;

    public QiNiuUploadFileUtils(){
        Configuration config = new Configuration.Builder()
                .build();

        uploadManager = new UploadManager(config);
    }

    public void uploadFile(final String path
            , final String qiNiuFileName, String token
            , final UpLoadCallBack mUpLoadCallBack){


        uploadManager.put(path, qiNiuFileName, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if(info.isOK()){
                    LogUtils.dd(TAG, "文件上传 ok");
                    mUpLoadCallBack._onSuccess(path , qiNiuFileName);
                }else{
                    LogUtils.dd(TAG, "文件上传 Fail");
                    mUpLoadCallBack._onError(path , qiNiuFileName);
                }
            }
        }, new UploadOptions(null, null, false,
                new UpProgressHandler(){
                    @Override
                    public void progress(String key, double percent){
                        // The percent double becomes text by string concatenation, so a value of
                        // 0.5 reaches the callback as the string 0.5.
                        mUpLoadCallBack._onprogress(path , ""+percent);
                    }
                }, new UpCancellationSignal(){
                    @Override
                    public boolean isCancelled(){
                        return QiNiuUploadFileUtils.this.isCancelled;
                    }
                }));
    }

    public interface UpLoadCallBack{
        void _onSuccess(String path , String qiNiuFileName);
        void _onError(String path , String qiNiuFileName);
        void _onprogress(String path , String progress);
    }
}

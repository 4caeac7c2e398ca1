/*
 * Wraps one Flog logger per instance. The constructor builds and starts it under the app's
 * external Documents folder. setConfig releases that logger and rebuilds it from a LogConfig. The
 * remaining methods forward upload results, wake-ups and release to whichever Flog is current.
 * Only setConfig registers the logger with Log.setLogImp; init does not.
 */
package com.q1.sdk.apm.log;

import android.content.Context;
import android.os.Environment;

import com.iget.datatranshub.DataTransHub;
import com.iget.flog.Flog;
import com.iget.flog.Log;

public class CustomLog {

    /**
     * Set by every public path before use. setConfig replaces it wholesale rather than
     * reconfiguring it.
     */
    private Flog mFlog;

    public Flog getFlog() {
        return mFlog;
    }

    public CustomLog(Context context, String namePrefix) {
        init(context, namePrefix);
    }

    /**
     * 初始化配置
     *
     * @param context
     * @param namePrefix 缓存、数据目录名及数据文件前缀
     */
    public void init(Context context, String namePrefix) {
        // Cache and data directories share this root and are split by namePrefix, so instances
        // with different prefixes keep separate files.
        String logPath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/q1_apm_log";
        mFlog = Flog.makeFlog(logPath + "/cache/" + namePrefix, logPath + "/data/" + namePrefix, LogUtils.PUB_KEY);
        mFlog.setReportingInterval(10000000L);
        mFlog.setRetryInterval(10 * 1000L);//10秒重试
        mFlog.setBufferSize(150 * 1024L);
        mFlog.setDataFilePrefix(namePrefix);
        // 1 * 24 * 60 * 60 * 15 = 1,296,000 seconds, which is 15 days.
        mFlog.setExpiredTime(1 * 24 * 60 * 60 * 15L);//过期时间s
        // 300 * 1024 = 307,200 bytes per data file.
        mFlog.setFileMaxSize(1 * 300 * 1024L);//文件最大值
        mFlog.setUploadTriggerWayWay(DataTransHub.UploadTriggerWayWayAuto);//自动上传
        mFlog.setWriteDiskPeriod(100L);//写磁盘间隔
        mFlog.setUploadImp(new UploadImp());
        mFlog.start();
    }

    public void setConfig(Context context, LogConfig logConfig) {
        // The current logger is released before mFlog is overwritten, so this needs a logger to
        // exist already, which the public constructor ensures.
        release();
        mFlog = Flog.makeFlog(
                logConfig.logdir + "/log/cache",
                logConfig.logdir + "/log/data",
                logConfig.pubkey);
        mFlog.setReportingInterval(10000000L);
        mFlog.setRetryInterval(10 * 1000L);           //10秒重试
        mFlog.setBufferSize(150 * 1024L); //底层缓冲区长度
        mFlog.setDataFilePrefix(logConfig.nameprefix);
        // cachedays converts from days to seconds, e.g. 7 becomes 604,800; maxFileSize, as in
        // FlogInstance, is in KB.
        mFlog.setExpiredTime(logConfig.cachedays * 24 * 60 * 60);
        mFlog.setFileMaxSize(logConfig.maxFileSize * 1024L);
        mFlog.setUploadTriggerWayWay(DataTransHub.UploadTriggerWayWayAuto); //自动上传
        mFlog.setWriteDiskPeriod(100); //写磁盘间隔
        mFlog.setUploadImp(new UploadImp());
        // Registration happens before start so that static Log calls reach the new logger.
        Log.setLogImp(mFlog);
        mFlog.start();
    }

    /**
     * 唤醒log线程
     */
    public void reWeaken() {
        mFlog.reaWaken();
    }

    public void notifySucces(String logName) {
        mFlog.notifyUploadSuccess(logName);
    }

    public void notifyFailed(String logName) {
        mFlog.notifyUploadFailed(logName);
    }

    private CustomLog() {

    }

    // 处理完毕调用
    public void release() {
        mFlog.release();
    }
}

/*
 * Holds the process-wide Flog logger behind a lazily created singleton. init or setConfig must run
 * first: each builds a logger, sets buffering, expiry, file size and automatic upload through
 * UploadImp, registers it with Log and starts it. write2File and the notify and wake methods all
 * use that mFlog, which is null until then. init takes its key from GlobalConfig and its size
 * limit from MMKV, and saves the log root under "LOG_PATH". Of all the methods, only release
 * tolerates a missing logger.
 */
package com.q1.sdk.apm.log;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;

import com.iget.datatranshub.DataTransHub;
import com.iget.flog.Flog;
import com.iget.flog.Log;
import com.iget.flog.LogInfo;
import com.q1.sdk.apm.config.GlobalConfig;
import com.q1.sdk.apm.utils.MmkvUtils;

public class FlogInstance {

    /**
     * volatile makes the double-checked lock publish a fully constructed object to other threads.
     */
    private volatile static FlogInstance instance;//保证 instance 在所有线程中同步
    private Flog mFlog;

    public static FlogInstance getInstance() {
        // Once the instance exists, callers return here without taking the lock.
        if (instance == null) {
            synchronized (FlogInstance.class) {
                if (instance == null) {//二次检查
                    instance = new FlogInstance();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        String logPath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/q1_apm_log";
        // Stored in KB; when the key is missing it defaults to 2000, which becomes 2000 * 1024 =
        // 2,048,000 bytes below.
        int maxFileSize = MmkvUtils.getInstance().getInt("MAX_FILE_SIZE", 2000);//获取日志文件配置
        // Persisting the root lets other code find the log files without a Context.
        MmkvUtils.getInstance().put("LOG_PATH", logPath);
        LogUtils.i("Q1SDK_APM","配置加密密钥： " + GlobalConfig.getConfigBean().logKey);
        mFlog = Flog.makeFlog(logPath + "/log/cache", logPath + "/log/data", GlobalConfig.getConfigBean().logKey);
        // 15 * 24 * 60 * 60 = 1,296,000 seconds between reports.
        mFlog.setReportingInterval(15 * 24 * 60 * 60L);//默认15天上传
        mFlog.setRetryInterval(10 * 1000L);//10秒重试
        mFlog.setBufferSize(150 * 1024L);
        mFlog.setDataFilePrefix("log");
        Log.d("Q1SDK_APM", "GlobalConfig.getConfigBean().logValidity: " + GlobalConfig.getConfigBean().logValidity);
        // logValidity is scaled as minutes, e.g. 1440 gives 86,400 seconds (one day).
        mFlog.setExpiredTime(60 * GlobalConfig.getConfigBean().logValidity);//过期时间 --> 单位秒
        mFlog.setFileMaxSize(1024 * maxFileSize);//文件最大值 --> 配置单位 KB --> 直接 * 1024
        mFlog.setUploadTriggerWayWay(DataTransHub.UploadTriggerWayWayAuto);//自动上传
        mFlog.setWriteDiskPeriod(100L);//写磁盘间隔
        mFlog.setUploadImp(new UploadImp());
        Log.setLogImp(mFlog);
        mFlog.start();
    }

    public void setConfig(Context context, LogConfig logConfig) {
        LogUtils.i("Q1SDK_APM","配置加密密钥： " + logConfig.pubkey);
        release();
        mFlog = Flog.makeFlog(
                logConfig.logdir + "/log/cache",
                logConfig.logdir + "/log/data",
                logConfig.pubkey);
        mFlog.setReportingInterval(15 * 24 * 60 * 60L); //默认15天上传
        mFlog.setRetryInterval(10 * 1000L);           //10秒重试
        mFlog.setBufferSize(150 * 1024L); //底层缓冲区长度
        mFlog.setDataFilePrefix(logConfig.nameprefix);
        // Days converted to seconds, e.g. 3 gives 259,200.
        mFlog.setExpiredTime(logConfig.cachedays * 24 * 60 * 60);//过期时间s
        // The 1024L literal makes the product a long, e.g. 500 gives 512,000 bytes.
        mFlog.setFileMaxSize(logConfig.maxFileSize * 1024L);//配置单位 KB
        mFlog.setUploadTriggerWayWay(DataTransHub.UploadTriggerWayWayAuto);
        mFlog.setWriteDiskPeriod(100);//写磁盘间隔
        mFlog.setUploadImp(new UploadImp());
        Log.setLogImp(mFlog);
        mFlog.start();
    }

    /**
     * 写文件
     */
    public void write2File(int level, String tag, String filename, String function, int line, String strMsg) {
        // Records the caller's source position together with the process id, the current thread id
        // and the main thread id, so readers can tell main-thread writes apart.
        LogInfo logInfo = new LogInfo();
        logInfo.mTag = tag;
        logInfo.mLevel = level;
        logInfo.mFilename = filename;
        logInfo.mFuncname = function;
        logInfo.mLine = line;
        logInfo.mPid = Process.myPid();
        logInfo.mTid = Thread.currentThread().getId();
        logInfo.mMaintid = Looper.getMainLooper().getThread().getId();
        // getBytes uses the platform charset, which is UTF-8 on Android; a null strMsg throws
        // here.
        mFlog.write(logInfo, strMsg.getBytes());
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

    private FlogInstance() {

    }

    // 处理完毕调用
    public void release() {
        // The null check lets release run before init or setConfig without failing.
        if (mFlog != null) {
            mFlog.release();
        }

    }
}

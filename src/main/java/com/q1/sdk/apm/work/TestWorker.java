/*
 * A WorkManager worker that on each run stores a timestamped marker string in MMKV under
 * "TestWorker" and uploads nothing.
 */
package com.q1.sdk.apm.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.q1.sdk.apm.task.consumer.UploadFileConsumer;
import com.q1.sdk.apm.utils.MmkvUtils;
import com.q1.sdk.apm.utils.TimeUtils;

public class TestWorker extends Worker {
    private UploadFileConsumer mUploadFileConsumer;

    public TestWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
        mUploadFileConsumer = new UploadFileConsumer();
    }

    // 仅记录一条带当前时间的数据
    @NonNull
    @Override
    public Result doWork() {
        // The key is the same on every run, so only the latest run's time survives.
        MmkvUtils.getInstance().put("TestWorker", "TestWorker存了一条数据，当前时间" + TimeUtils.getDate2(System.currentTimeMillis()));
        return Result.success();
    }
}

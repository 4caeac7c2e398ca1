/*
 * A worker that reads a task id from its input Data and logs it under "Q1SDK_APM_TASK"; it uploads
 * nothing itself.
 */
package com.q1.sdk.apm.work;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.q1.sdk.apm.task.consumer.UploadFileConsumer;

@Deprecated
public class UploadFileWorker  extends Worker {
    private UploadFileConsumer mUploadFileConsumer;

    public UploadFileWorker(
        @NonNull Context context,
        @NonNull WorkerParameters params) {
        super(context, params);
        mUploadFileConsumer = new UploadFileConsumer();
    }

    @NonNull
    @Override
    public Result doWork() {
        // 获取输入数据
        Data data = getInputData();
        // getString returns null for a missing key, and the log line then prints "null" as the id.
        String taskId = data.getString("TASK_ID");
        data.getString("FILE_PATH");
        Log.d("Q1SDK_APM_TASK","UploadFileWorker 消费了任务 id: " + taskId);

        return Result.success();
    }
}

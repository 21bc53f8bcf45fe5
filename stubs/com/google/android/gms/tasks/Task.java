// Stand-in for com.google.android.gms.tasks.Task (Play services tasks are not served on Maven Central here):
// a task whose outcome is set once; listeners run on the given executor (main thread by default),
// also when added after the outcome.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public synchronized boolean isComplete() { return complete; }

    public synchronized boolean isSuccessful() { return complete && exception == null; }

    /**
     * This stub returns null before completion and after a failure, where the Play services Task
     * throws IllegalStateException or RuntimeExecutionException.
     */
    public synchronized TResult getResult() { return result; }

    public synchronized Exception getException() { return exception; }

    /**
     * Play services sets outcomes through TaskCompletionSource, not on Task; here the second call
     * throws IllegalStateException.
     */
    public void setResult(TResult value) { finish(value, null); }

    public void setException(Exception e) { finish(null, e); }

    private void finish(TResult value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) r.run();
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return whenDone(() -> {
            if (exception == null) executor.execute(() -> listener.onSuccess(result));
        });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return whenDone(() -> {
            if (exception != null) executor.execute(() -> listener.onFailure(exception));
        });
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return whenDone(() -> executor.execute(() -> listener.onComplete(this)));
    }

    private Task<TResult> whenDone(Runnable r) {
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return this;
            }
        }
        r.run();
        return this;
    }
}

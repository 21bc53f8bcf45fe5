// Stand-in for com.google.android.gms.tasks.OnSuccessListener (Play services tasks are not served on Maven Central here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}

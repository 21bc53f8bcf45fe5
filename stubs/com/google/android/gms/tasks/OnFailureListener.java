// Stand-in for com.google.android.gms.tasks.OnFailureListener (Play services tasks are not served on Maven Central here).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}

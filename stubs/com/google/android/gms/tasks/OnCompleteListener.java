/* Stand-in for the Play services Task API (no registry serves it): a task that is already complete when handed out, for the stand-ins that return one. */
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}

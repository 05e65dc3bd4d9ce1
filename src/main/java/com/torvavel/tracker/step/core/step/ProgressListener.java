/*
 * Callback pair for a task's start and its integer progress.
 */
package com.torvavel.tracker.step.core.step;

interface ProgressListener {
    // 监听开始事件
    void onStart();

    // 监听进度
    void onProgress(int progress);
}

package com.renletia.emt.chocolib.task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * One thread's share of a ParallelRunner run: waits for the start signal, runs the executor on
 * each of its items in order and counts the done signal down when it ends.
 */
public class ParallelTask<T extends Object, Q extends Object> implements Runnable {

    private final Executor<T, Q> executor;
    private final List<T> items;
    private final CountDownLatch startSignal;
    private final CountDownLatch doneSignal;
    private final List<Q> output = new ArrayList<>();

    public ParallelTask(Executor<T, Q> executor, List<T> items, CountDownLatch startSignal,
                        CountDownLatch doneSignal) {
        this.executor = executor;
        this.items = items;
        this.startSignal = startSignal;
        this.doneSignal = doneSignal;
    }

    public ParallelTask(Executor<T, Q> executor, T item, CountDownLatch startSignal,
                        CountDownLatch doneSignal) {
        this(executor, Collections.singletonList(item), startSignal, doneSignal);
    }

    /**
     * An item whose execution throws adds nothing to the output.
     */
    @Override
    public void run() {
        try {
            startSignal.await();
            for (T item : items) {
                try {
                    output.add(executor.execute(item));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            doneSignal.countDown();
        }
    }

    public List<Q> getOutput() {
        return output;
    }
}

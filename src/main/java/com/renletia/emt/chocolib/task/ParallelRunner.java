/*
 * Runs one Executor over a list of items on new threads, either one thread per group made by
 * chopIntoParts or one thread per item. Both run methods build a ParallelTask for each thread
 * around two shared latches, start every thread, open the start latch, then block until the done
 * latch reaches zero. Outputs are then joined in the order the tasks were created, so the order of
 * groups or items is kept between tasks.
 */
package com.renletia.emt.chocolib.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Class to run parallel tasks efficiently.
 */

public class ParallelRunner {

    /**
     * Will run a specified number of parallel tasks, grouping "items" set to fit in that number
     * It will split them into groups of the same size (approx).
     */
    public <T extends Object, Q extends Object> List<Q> run(List<T> items,
                                                            Executor<T, Q> executor, int nChunks) {
        List<List<T>> chunks = chopIntoParts(items, nChunks);
        // Opened only after every thread has been started, so tasks waiting on it can begin
        // together.
        CountDownLatch startSignal = new CountDownLatch(1);
        // Sized to the number of tasks actually created, which can be fewer than nChunks; with an
        // empty list it starts at zero and await returns at once, giving an empty result.
        CountDownLatch doneSignal = new CountDownLatch(chunks.size());
        List<ParallelTask> tasks = new ArrayList<>();
        for (int i = 0; i != chunks.size(); i++) {
            ParallelTask<T, Q> task = new ParallelTask<>(executor, chunks.get(i), startSignal,
                    doneSignal);
            Thread thread = new Thread(task);
            thread.start();
            tasks.add(task);
        }
        try {
            startSignal.countDown();
            doneSignal.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before failing, so callers further up can still see the
            // interruption.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for parallel tasks", e);
        }
        List<Q> output = new ArrayList<>();
        for (int i = 0; i != chunks.size(); i++) {
            ParallelTask<T, Q> task = tasks.get(i);
            output.addAll(task.getOutput());
        }
        return output;
    }

    /**
     * Will run a series of parallel tasks, one per "item" on the "items" list
     */
    public <T extends Object, Q extends Object> List<Q> run(List<T> items,
                                                            Executor<T, Q> executor) {
        // One thread per item, so a list of 200 items starts 200 threads.
        CountDownLatch startSignal = new CountDownLatch(1);
        CountDownLatch doneSignal = new CountDownLatch(items.size());
        List<ParallelTask> tasks = new ArrayList<>();
        for (int i = 0; i != items.size(); i++) {
            ParallelTask<T, Q> task = new ParallelTask<>(executor, items.get(i), startSignal,
                    doneSignal);
            Thread thread = new Thread(task);
            thread.start();
            tasks.add(task);
        }
        try {
            startSignal.countDown();
            doneSignal.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for parallel tasks", e);
        }
        List<Q> output = new ArrayList<>();
        for (int i = 0; i != items.size(); i++) {
            ParallelTask<T, Q> task = tasks.get(i);
            output.addAll(task.getOutput());
        }
        return output;
    }

    /**
     * Will run to split the list of items in groups compatible to the numbers of threads chosen
     */
    public static <T extends Object> List<List<T>> chopIntoParts(final List<T> list, final int nParts) {
        List<List<T>> parts = new ArrayList<List<T>>();
        // Spreads the remainder one extra item at a time over the first parts: 10 items in 3 parts
        // gives partsize 3 and remainder 1, so sizes 4, 3, 3.
        final int partsize = list.size() / nParts;
        int remainder = list.size() % nParts;
        int offset = 0;
        int size;
        // Stops when the items run out, so 2 items in 3 parts yields only two parts of one item
        // each.
        while (offset < list.size()) {
            if (remainder > 0) {
                size = partsize + 1;
                remainder--;
            } else
                size = partsize;
            // Copies each slice into its own ArrayList so the parts are not backed by the source
            // list.
            parts.add(new ArrayList(list.subList(offset, Math.min(list.size(), offset + size))));
            offset += size;
        }
        return parts;
    }
}

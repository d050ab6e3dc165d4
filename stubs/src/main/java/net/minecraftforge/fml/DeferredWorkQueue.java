// Stand-in for Minecraft 1.15.2: net.minecraftforge.fml.DeferredWorkQueue, holding only what the mod calls.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class DeferredWorkQueue {
    private static final List<Runnable> TASKS = new ArrayList<>();

    public static synchronized CompletableFuture<Void> runLater(Runnable workToEnqueue) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        // Throwing work leaves this future incomplete, whereas Forge completes it exceptionally.
        TASKS.add(() -> {
            workToEnqueue.run();
            future.complete(null);
        });
        return future;
    }

    public static void runTasks() {
        List<Runnable> tasks;
        synchronized (DeferredWorkQueue.class) {
            tasks = new ArrayList<>(TASKS);
            TASKS.clear();
        }
        for (Runnable task : tasks) task.run();
    }
}

/*
 * Races two callers of TaskLock.permitExe against an embedded ZooKeeper on the same node path.
 * Exactly one caller must get through, and the other must be refused without waiting for the first
 * to finish.
 */
package com.ralnelin.ccms.support.task.lock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.curator.test.InstanceSpec;
import org.apache.curator.test.TestingServer;
import org.junit.jupiter.api.Test;

class TaskLockTest {

    @Test
    void letsOneCallerThroughAndRefusesTheOtherAtOnce() throws Exception {
        // -1 lets Curator pick free ports, and the last argument binds the server to loopback.
        InstanceSpec spec = new InstanceSpec(null, -1, -1, -1, true, -1, -1, -1, null, "127.0.0.1");
        // Two threads, so both calls really run at the same time.
        ExecutorService pool = Executors.newFixedThreadPool(2);
        try (TestingServer zookeeper = new TestingServer(spec, true)) {
            String servers = zookeeper.getConnectString();
            CompletableFuture<Boolean> first = CompletableFuture.supplyAsync(() -> permit(servers), pool);
            CompletableFuture<Boolean> second = CompletableFuture.supplyAsync(() -> permit(servers), pool);

            // The caller that lost answers at once, while the winner still holds the node.
            Object loser = CompletableFuture.anyOf(first, second).get(20, TimeUnit.SECONDS);
            assertFalse((Boolean) loser);
            // Both being done already would not show that the refusal came first; the winner must
            // still be running.
            assertFalse(first.isDone() && second.isDone());

            // Long timeouts because the winner holds the node for a while; exactly one of the two
            // results is true.
            assertEquals(1, (first.get(90, TimeUnit.SECONDS) ? 1 : 0) + (second.get(90, TimeUnit.SECONDS) ? 1 : 0));
        } finally {
            pool.shutdownNow();
        }
    }

    private static boolean permit(String servers) {
        try {
            return TaskLock.permitExe(servers, "/ccms/task/lock");
        } catch (Exception e) {
            // Wrapped as unchecked so permit can serve as a Supplier.
            throw new IllegalStateException(e);
        }
    }
}

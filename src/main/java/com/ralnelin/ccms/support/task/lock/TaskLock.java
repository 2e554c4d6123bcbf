/*
 * Uses an ephemeral ZooKeeper node, through Curator, as a one-shot run permit. permitExe tries to
 * create the node and returns true only if creation succeeded.
 */
package com.ralnelin.ccms.support.task.lock;

import java.util.concurrent.CountDownLatch;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.framework.api.BackgroundCallback;
import org.apache.curator.framework.api.CuratorEvent;
import org.apache.curator.retry.ExponentialBackoffRetry;
import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.KeeperException;

/**
 * 任务锁
 */
public class TaskLock {

	public static boolean permitExe(String servers, String onlyPath) throws Exception {

		final CuratorFramework client = CuratorFrameworkFactory.newClient(servers, 10000, 5000, new ExponentialBackoffRetry(1000, 3));

		try {
			client.start();

			// A one-element array lets the anonymous callback record the outcome, because captured
			// locals must be effectively final.
			final boolean[] ok = {true};
			final CountDownLatch countDownLatch = new CountDownLatch(1);

			client.create()
					.creatingParentsIfNeeded()
					.withMode(CreateMode.EPHEMERAL)
					.inBackground(new BackgroundCallback() {
						@Override
						public void processResult(CuratorFramework curatorFramework, CuratorEvent curatorEvent) throws Exception {
							System.out.println(curatorEvent.getResultCode());

							if (curatorEvent.getResultCode() != KeeperException.Code.OK.intValue()) {
								ok[0] = false;
							}

							countDownLatch.countDown();
						}
					})
					.forPath(onlyPath);

			countDownLatch.await();
			if (ok[0]) {
				// The winner keeps its session, and therefore the ephemeral node, for 60 seconds
				// before close() removes it. Rivals starting in that window get a non-OK code and
				// false.
				Thread.sleep(60000);
			}

			return ok[0];
		} finally {
			client.close();
		}
	}

}

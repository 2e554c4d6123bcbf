/*
 * Guava event bus subscriber that logs, at error level, any posted event that no other subscriber
 * accepted; DeadEvent wraps the original event, which is logged through its toString.
 */
package com.ralnelin.ccms.support.amqp;

import com.google.common.eventbus.DeadEvent;
import com.google.common.eventbus.Subscribe;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeadEventSubscribe {
    private static Logger logger = LoggerFactory.getLogger(DeadEventSubscribe.class);

    @Subscribe
    public void listen(DeadEvent event) {
        logger.error("这个event没有对应订阅者处理:" + event.getEvent());
    }

}

/*
 * AMQP listener that converts each message through a MessageHandle and posts the result to a Guava
 * AsyncEventBus, so subscribers run on a thread pool rather than on the consumer thread. The
 * handle's subscribers, plus DeadEventSubscribe, are registered once at construction.
 */
package com.ralnelin.ccms.support.amqp;

import com.google.common.eventbus.AsyncEventBus;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.SubscriberExceptionHandler;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageListener;

public class SimpleMessageListener implements MessageListener {
    private static Logger logger = LoggerFactory.getLogger(SimpleMessageListener.class);

    /**
     * Pool shared by every listener made with the one-argument constructor. With an unbounded
     * queue, threads past the 10 core threads are not created, because extra threads only start
     * when the queue is full.
     */
    private static ThreadPoolExecutor defaultExecutor =
            new ThreadPoolExecutor(10,
                    20,
                    10,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    Executors.defaultThreadFactory());

    protected EventBus eventBus;

    private MessageHandle messageHandle;


    /**
     * 请设计好请返回的对象
     */
    public SimpleMessageListener(MessageHandle messageHandle) {
        this(messageHandle, defaultExecutor);
    }

    /**
     * Subscriber exceptions go to the given handler; the two-argument form keeps Guava's default
     * handler, which logs them.
     */
    public SimpleMessageListener(MessageHandle messageHandle, ThreadPoolExecutor threadPoolExecutor, SubscriberExceptionHandler subscriberExceptionHandler) {
        this.messageHandle = messageHandle;
        //采用异步总线
        eventBus = new AsyncEventBus(threadPoolExecutor, subscriberExceptionHandler);
        eventBus.register(new DeadEventSubscribe());
        //注册事件订阅者
        messageHandle.getCollectSubscribers().forEach(eventBus::register);
    }

    public SimpleMessageListener(MessageHandle messageHandle, ThreadPoolExecutor threadPoolExecutor) {
        this.messageHandle = messageHandle;
        //采用异步总线
        eventBus = new AsyncEventBus(threadPoolExecutor);
        eventBus.register(new DeadEventSubscribe());
        //注册事件订阅者
        messageHandle.getCollectSubscribers().forEach(eventBus::register);
    }

    @Override
    public void onMessage(Message message) {
        try {
            // post only queues the delivery, so onMessage returns before subscribers run, and
            // under AUTO acknowledgement the message is acknowledged at that point. A null event
            // fails Guava's null check and is logged below.
            eventBus.post(messageHandle.buildEventType(message));
        } catch (Exception e) {
            logger.error("Unsupported MQ message.", e);
        }
    }
}

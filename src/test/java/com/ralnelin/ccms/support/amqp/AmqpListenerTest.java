/*
 * Runs SimpleMessageListener against a live local RabbitMQ broker and checks how each message goes
 * through Handle.buildEventType to the subscribers that Handle supplies. consume declares a
 * temporary direct exchange and queue, builds the container with
 * AmqpMessageListenerContainerBuild, publishes the texts, waits, and then tears everything down.
 * The tests check that dead or failing messages do not stop later ones and that subscriber
 * exceptions reach a given handler. They also check that the builder keeps the added queues and
 * the acknowledge mode.
 */
package com.ralnelin.ccms.support.amqp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.google.common.eventbus.Subscribe;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.AcknowledgeMode;
import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.DirectExchange;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.amqp.rabbit.listener.SimpleMessageListenerContainer;

class AmqpListenerTest {

    /** Texts become String events; "dead" becomes an Integer that no subscriber takes; "throw" fails. */
    static class Handle implements MessageHandle {
        /**
         * A concurrent set, because subscribers add to it on consumer or executor threads while
         * the test thread reads it afterwards.
         */
        final Set<String> received = ConcurrentHashMap.newKeySet();

        @Override
        public Object buildEventType(Message message) {
            String text = new String(message.getBody(), StandardCharsets.UTF_8);
            if (text.equals("throw")) {
                throw new IllegalArgumentException(text);
            }
            // An Integer event has no String subscriber, and the first test expects it to be
            // logged exactly once by DeadEventSubscribe.
            return text.equals("dead") ? (Object) 42 : text;
        }

        @Override
        public List<Object> getCollectSubscribers() {
            // Each call returns a new anonymous subscriber. It only takes String events, and the
            // text "fail" makes it throw.
            return Collections.singletonList(new Object() {
                @Subscribe
                public void on(String event) {
                    if (event.equals("fail")) {
                        throw new IllegalStateException("subscriber failed");
                    }
                    received.add(event);
                }
            });
        }
    }

    private static void consume(String name, SimpleMessageListener listener, String... texts) throws Exception {
        CachingConnectionFactory factory = new CachingConnectionFactory("127.0.0.1", 5672);
        factory.setUsername("guest");
        factory.setPassword("guest");
        // The exchange and queue are non-durable and auto-delete, and the finally block deletes
        // them as well, so every run starts with empty ones.
        DirectExchange exchange = new DirectExchange(name, false, true);
        Queue queue = new Queue(name, false, false, true);
        Binding binding = BindingBuilder.bind(queue).to(exchange).with("key");
        AMQPConfig config = new AMQPConfig("127.0.0.1:5672", "guest", "guest", "/");
        // A single consumer handles the messages one at a time.
        config.setConcurrentConsumers(1);
        SimpleMessageListenerContainer container = new AmqpMessageListenerContainerBuild(config)
                .build(exchange, queue, binding, listener);
        container.start();
        try {
            RabbitTemplate template = new RabbitTemplate(factory);
            for (String text : texts) {
                template.send(name, "key", new Message(text.getBytes(StandardCharsets.UTF_8)));
            }
            // No completion signal is awaited. The sleep gives the consumer time to handle every
            // message before the container stops.
            Thread.sleep(1500);
        } finally {
            // The container is stopped first so that no consumer is attached when the queue and
            // exchange are deleted, and the connection factory is destroyed last.
            container.stop();
            RabbitAdmin admin = new RabbitAdmin(factory);
            admin.deleteQueue(name);
            admin.deleteExchange(name);
            factory.destroy();
        }
    }

    @Test
    void messagesReachSubscribersAndDeadOrBadOnesDoNotStopTheRest() throws Exception {
        ListAppender<ILoggingEvent> dead = new ListAppender<>();
        dead.start();
        ((Logger) LoggerFactory.getLogger(DeadEventSubscribe.class)).addAppender(dead);
        Handle handle = new Handle();

        // "throw" sits between "a" and "b", so receiving "b" shows that a failure in
        // buildEventType does not stop the listener.
        consume("ccms.support.test.events", new SimpleMessageListener(handle), "a", "dead", "throw", "b");

        assertEquals(Set.of("a", "b"), handle.received);
        assertEquals(1, dead.list.size());
        // The single dead-event log line is expected to end with the event's value, 42.
        assertTrue(dead.list.get(0).getFormattedMessage().endsWith(":42"));
    }

    @Test
    void subscriberExceptionsGoToTheGivenHandler() throws Exception {
        List<Throwable> handled = new CopyOnWriteArrayList<>();
        Handle handle = new Handle();
        // A single-thread executor. The lambda handler collects the exceptions so that the test
        // can check them after consume returns.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

        consume("ccms.support.test.failures", new SimpleMessageListener(handle, executor,
                (exception, context) -> handled.add(exception)), "fail", "c");

        // Receiving "c" after "fail" shows that a subscriber exception goes to the handler without
        // blocking later messages.
        assertEquals(Set.of("c"), handle.received);
        assertEquals(Arrays.asList("subscriber failed"), handled.stream().map(Throwable::getMessage).collect(java.util.stream.Collectors.toList()));
        // The test created this executor, so the test shuts it down.
        executor.shutdown();
    }

    @Test
    void everyAddedQueueIsConsumed() {
        AMQPConfig config = new AMQPConfig("127.0.0.1:5672", "guest", "guest", "/");
        SimpleMessageListenerContainer container = new AmqpMessageListenerContainerBuild(config)
                .addQueue(new Queue("ccms.support.test.q1", false, true, true))
                .addQueue(new Queue("ccms.support.test.q2", false, true, true)).build();
        // The container is expected to list the queues in the order they were added.
        assertEquals(Arrays.asList("ccms.support.test.q1", "ccms.support.test.q2"), Arrays.asList(container.getQueueNames()));
    }

    @Test
    void theContainerTakesTheConfiguredAcknowledgeMode() {
        AMQPConfig config = new AMQPConfig("127.0.0.1:5672", "guest", "guest", "/");
        config.setAcknowledgeMode(AcknowledgeMode.MANUAL);
        // MANUAL, set on the config, is expected on the built container in place of any default.
        assertEquals(AcknowledgeMode.MANUAL, new AmqpMessageListenerContainerBuild(config).build().getAcknowledgeMode());
    }
}

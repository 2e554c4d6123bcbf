/*
 * Builds a Spring AMQP SimpleMessageListenerContainer from an AMQPConfig. The constructor creates
 * one caching connection factory, shared by a RabbitAdmin and the container. addExchange, addQueue
 * and addBinding declare on the broker right away through the admin, and addQueue also subscribes
 * the container. createDataMessageListener sets the listener. The four-argument build chains these
 * steps in order, and the no-argument build returns the container as configured so far.
 */
package com.ralnelin.ccms.support.amqp;

import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.Exchange;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.listener.SimpleMessageListenerContainer;

public class AmqpMessageListenerContainerBuild {
    private AMQPConfig amqpConfig;
    private RabbitAdmin rabbitAdmin;
    private SimpleMessageListenerContainer container;

    private void initRabbitAdmin() {

        CachingConnectionFactory connectionFactory = new CachingConnectionFactory();

        // 连接MQ
        connectionFactory.setAddresses(amqpConfig.getAddress());

        // 用户名、密码
        connectionFactory.setUsername(amqpConfig.getUsername());
        connectionFactory.setPassword(amqpConfig.getPassport());
        // 虚拟机VHost
        connectionFactory.setVirtualHost(amqpConfig.getVirtualhost());
        // 设置有效的心跳间隔
        connectionFactory.setRequestedHeartBeat(amqpConfig.getRequestedHeartBeat());
        // 设置通道大小
        connectionFactory.setChannelCacheSize(amqpConfig.getConcurrentConsumers());

        rabbitAdmin = new RabbitAdmin(connectionFactory);

        //创建容器
        container = new SimpleMessageListenerContainer(connectionFactory);
        container.setAutoStartup(amqpConfig.isAutoStartUp());
        container.setDeclarationRetries(amqpConfig.getDeclarationRetries());
        container.setRecoveryInterval(amqpConfig.getRecoveryInterval());
        // As configured; with AUTO (the default) a message is acknowledged once the listener returns without throwing.
        container.setAcknowledgeMode(amqpConfig.getAcknowledgeMode());
        container.setConcurrentConsumers(amqpConfig.getConcurrentConsumers());
        container.setMaxConcurrentConsumers(amqpConfig.getMaxConcurrentConsumers());
        // Non-exclusive consumers let other connections consume from the same queues.
        container.setExclusive(false);

    }

    public AmqpMessageListenerContainerBuild(AMQPConfig amqpConfig) {
        this.amqpConfig = amqpConfig;

        initRabbitAdmin();
    }

    public AmqpMessageListenerContainerBuild addExchange(Exchange exchange) {
        // Declaration goes to the broker immediately, so a connection is opened on the first add
        // call, not at build.
        rabbitAdmin.declareExchange(exchange);
        return this;
    }

    public AmqpMessageListenerContainerBuild addBinding(Binding binding) {
        rabbitAdmin.declareBinding(binding);
        return this;
    }

    public AmqpMessageListenerContainerBuild addQueue(Queue queue) {
        rabbitAdmin.declareQueue(queue);
        // Each added queue joins the container's list, so every one is consumed.
        container.addQueues(queue);
        return this;
    }

    public AmqpMessageListenerContainerBuild createDataMessageListener(SimpleMessageListener simpleMessageListener) {
        container.setMessageListener(simpleMessageListener);
        return this;
    }

    public SimpleMessageListenerContainer build(Exchange exchange, Queue queue, Binding binding, SimpleMessageListener simpleMessageListener) {
        // Exchange and queue are declared before the binding because RabbitMQ refuses to bind to
        // an exchange or queue that does not exist yet.
        this.addExchange(exchange).addQueue(queue).addBinding(binding).createDataMessageListener(simpleMessageListener);
        return container;
    }

    public SimpleMessageListenerContainer build() {
        // Returns the container without declaring anything, so it only consumes if queues and a
        // listener were added earlier.
        return container;
    }
}

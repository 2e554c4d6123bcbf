/*
 * Settings holder for a RabbitMQ connection and listener container, read by
 * AmqpMessageListenerContainerBuild. The connection fields come from the constructor, and the
 * other fields carry defaults. The two consumer counts fall back to 20 and 50 when unset.
 */
package com.ralnelin.ccms.support.amqp;

import org.springframework.amqp.core.AcknowledgeMode;

public class AMQPConfig {

    private String address;
    private String username;
    private String password;
    private String virtualhost;
    /**
     * Requested heartbeat passed to CachingConnectionFactory, which reads it in seconds.
     */
    private int requestedHeartBeat = 150; // 配置heartbeat值
    /**
     * False means a container built from this config does not start on its own during context
     * startup, so something must call start() on it.
     */
    private boolean autoStartUp = false;
    private int declarationRetries = 100000000;
    /**
     * Milliseconds between recovery attempts, passed to the container's setRecoveryInterval.
     */
    private int recoveryInterval = 30000; // 重连的时间间隔 默认
    private Integer concurrentConsumers;
    private Integer maxConcurrentConsumers;
    private final Integer defaultConcurrentConsumers = 20;
    private final Integer defaultMaxConcurrentConsumers = 50;
    private AcknowledgeMode acknowledgeMode = AcknowledgeMode.AUTO;

    /**
     * Parameter order is address, password, username, virtualhost, which differs from the field
     * order; swapping the two middle arguments still compiles because both are Strings.
     */
    public AMQPConfig(String address, String password, String username, String virtualhost) {
        this.address = address;
        this.password = password;
        this.username = username;
        this.virtualhost = virtualhost;
    }

    public AcknowledgeMode getAcknowledgeMode() {
        return acknowledgeMode;
    }

    public void setAcknowledgeMode(AcknowledgeMode acknowledgeMode) {
        this.acknowledgeMode = acknowledgeMode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isAutoStartUp() {
        return autoStartUp;
    }

    public void setAutoStartUp(boolean autoStartUp) {
        this.autoStartUp = autoStartUp;
    }

    public int getDeclarationRetries() {
        return declarationRetries;
    }

    public void setDeclarationRetries(int declarationRetries) {
        this.declarationRetries = declarationRetries;
    }

    /**
     * The password is exposed under the names getPassport and setPassport; the builder reads it
     * through getPassport.
     */
    public String getPassport() {
        return password;
    }

    public void setPassport(String password) {
        this.password = password;
    }

    public int getRecoveryInterval() {
        return recoveryInterval;
    }

    public void setRecoveryInterval(int recoveryInterval) {
        this.recoveryInterval = recoveryInterval;
    }

    public int getRequestedHeartBeat() {
        return requestedHeartBeat;
    }

    public void setRequestedHeartBeat(int requestedHeartBeat) {
        this.requestedHeartBeat = requestedHeartBeat;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVirtualhost() {
        return virtualhost;
    }

    public void setVirtualhost(String virtualhost) {
        this.virtualhost = virtualhost;
    }

    public Integer getConcurrentConsumers() {
        // Lazy default: the first read with nothing set stores 20, and setting null later restores
        // that default on the next read.
        if (concurrentConsumers == null) {
            concurrentConsumers = defaultConcurrentConsumers;
        }

        return concurrentConsumers;
    }

    public void setConcurrentConsumers(Integer concurrentConsumers) {
        this.concurrentConsumers = concurrentConsumers;
    }

    public Integer getMaxConcurrentConsumers() {
        // Same lazy default, 50. Nothing keeps this at or above the concurrent count, so setting
        // concurrent to 60 leaves the max at 50.
        if (maxConcurrentConsumers == null) {
            maxConcurrentConsumers = defaultMaxConcurrentConsumers;
        }

        return maxConcurrentConsumers;
    }

    public void setMaxConcurrentConsumers(Integer maxConcurrentConsumers) {
        this.maxConcurrentConsumers = maxConcurrentConsumers;
    }
}

/*
 * Turns an AMQP message into an event and supplies the subscribers for it.
 */
package com.ralnelin.ccms.support.amqp;

import java.util.List;

import org.springframework.amqp.core.Message;

public interface MessageHandle {
    Object buildEventType(Message message);
    List<Object> getCollectSubscribers();
}

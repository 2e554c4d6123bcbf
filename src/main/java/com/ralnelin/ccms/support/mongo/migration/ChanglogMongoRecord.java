/*
 * A Morphia entity. The ObjectId field is mapped to the document's _id, while timestamp and
 * describe are stored as plain strings. Because timestamp is a String, any comparison on it is
 * done on text, not on numbers.
 */
package com.ralnelin.ccms.support.mongo.migration;

import org.bson.types.ObjectId;
import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Id;

/**
 * Mongo 迁移脚本的执行记录
 */
@Entity
public class ChanglogMongoRecord {

    @Id
    private ObjectId id;
    private String timestamp;
    private String describe;

    public ObjectId getId() {
        return id;
    }

    public void setId(ObjectId id) {
        this.id = id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}

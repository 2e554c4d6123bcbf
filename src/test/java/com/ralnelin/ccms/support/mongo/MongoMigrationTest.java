/*
 * Starts a Spring context holding only a Datastore and a MongoMigration bean, so the migration
 * runs while the context starts. The tests then inspect the changelog records it leaves behind.
 * The static server field is read by the Config bean method, so each test must assign it before
 * start, and the AfterEach hook closes it. The tenant, the database flag and the script set come
 * from system properties, which are cleared after every test.
 */
package com.ralnelin.ccms.support.mongo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.ralnelin.ccms.support.mongo.migration.ChanglogMongoRecord;
import com.ralnelin.ccms.support.mongo.migration.MongoMigration;

import java.util.List;

import org.bson.Document;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.mongodb.morphia.Datastore;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;

class MongoMigrationTest {

    /**
     * Static because the bean method in the static Config class must reach it; each test assigns a
     * new server.
     */
    static MongoTestServer mongo;

    static class Config {
        @Bean
        Datastore datastore() {
            return mongo.datastore;
        }

        @Bean
        MongoMigration mongoMigration() {
            return new MongoMigration();
        }
    }

    @AfterEach
    void clear() {
        System.clearProperty("system.tenant");
        System.clearProperty("ccms.use.rdbs.flag");
        System.clearProperty("metas.choose");
        mongo.close();
    }

    private static void start(String rdbsFlag) {
        System.setProperty("system.tenant", "t1");
        System.setProperty("ccms.use.rdbs.flag", rdbsFlag);
        // Opening and closing the context is enough, because creating the MongoMigration bean runs
        // the migration, as the BeanCreationException in the second test shows.
        new AnnotationConfigApplicationContext(Config.class).close();
    }

    private static List<ChanglogMongoRecord> records() {
        return mongo.datastore.createQuery(ChanglogMongoRecord.class).asList();
    }

    @Test
    void marksTheTypeAndTriesEveryScriptInOrder() {
        mongo = new MongoTestServer();
        // Captures the migration logger's events so the test can count its failure messages.
        ListAppender<ILoggingEvent> log = new ListAppender<>();
        log.start();
        ((Logger) LoggerFactory.getLogger(MongoMigration.class)).addAppender(log);

        start("true");

        // The stand-in has no $eval: each script fails, its record is removed and the next is tried.
        assertEquals(1, records().size());
        // One record remains, with timestamp 10000000000001 and the description rds that goes with
        // the flag true.
        assertEquals("10000000000001", records().get(0).getTimestamp());
        assertEquals("rds", records().get(0).getDescribe());
        // Two failure messages, one for each script that failed in this run.
        assertEquals(2, log.list.stream().filter(e -> e.getMessage().equals("mongo migration fail")).count());

        // Puts data into the tenant's t1_metas database so that the second run has something to
        // drop.
        mongo.client.getDatabase("t1_metas").getCollection("items").insertOne(new Document("name", "a"));
        // Same server, flag now false: the record's description must change to impala and t1_metas
        // must be gone.
        start("false");

        assertEquals("impala", records().get(0).getDescribe());
        assertEquals(1, records().size());
        // listDatabaseNames returns an iterable, so it is copied into a list before contains.
        assertFalse(mongo.client.listDatabaseNames().into(new java.util.ArrayList<>()).contains("t1_metas"));
    }

    @Test
    void aScriptWithoutNumberStopsTheStart() {
        mongo = new MongoTestServer();
        // Selects a script set whose file name carries no number; parsing it throws inside bean
        // creation, so the context never starts and no record is written.
        System.setProperty("metas.choose", "unnumbered");
        BeanCreationException e = assertThrows(BeanCreationException.class, () -> start("true"));
        assertInstanceOf(NumberFormatException.class, e.getMostSpecificCause());
        assertTrue(records().isEmpty());
    }
}

/*
 * Starts an in-memory Java MongoDB server on loopback, then points a driver client and a Morphia
 * datastore for database ccms at the address it actually bound. close stops the client and then
 * the server, so tests use this class in try-with-resources or close it in a teardown hook.
 */
package com.ralnelin.ccms.support.mongo;

import com.mongodb.MongoClient;
import com.mongodb.ServerAddress;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.net.InetSocketAddress;

import org.mongodb.morphia.Datastore;
import org.mongodb.morphia.Morphia;

/**
 * An in-memory MongoDB stand-in on a free loopback port, with a Morphia datastore on it.
 */
public final class MongoTestServer implements AutoCloseable {

    private final MongoServer server = new MongoServer(new MemoryBackend());
    public final MongoClient client;
    public final Datastore datastore;

    public MongoTestServer() {
        // Port 0 lets the system choose a free port; getLocalAddress then reports the real one.
        server.bind("127.0.0.1", 0);
        InetSocketAddress address = server.getLocalAddress();
        client = new MongoClient(new ServerAddress(address));
        datastore = new Morphia().createDatastore(client, "ccms");
    }

    @Override
    public void close() {
        client.close();
        server.shutdown();
    }
}

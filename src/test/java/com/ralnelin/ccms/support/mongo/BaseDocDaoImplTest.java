/*
 * Runs BaseDocDaoImpl against an in-memory MongoDB through a minimal entity and subclass. It
 * checks save, exact and multi-field lookups, regex search with sort and paging, counts and delete
 * in one session.
 */
package com.ralnelin.ccms.support.mongo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.collect.ImmutableMap;
import com.ralnelin.ccms.support.mongo.dao.impl.BaseDocDaoImpl;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Id;

class BaseDocDaoImplTest {

    /**
     * Mapped to the items collection; the empty constructor lets Morphia create instances when it
     * reads documents.
     */
    @Entity("items")
    public static class Item {
        @Id
        String id;
        String name;
        String kind;

        Item() {
        }

        Item(String id, String name, String kind) {
            this.id = id;
            this.name = name;
            this.kind = kind;
        }
    }

    /**
     * Sets the inherited datastore field directly, so the DAO works without any injection.
     */
    static class ItemDao extends BaseDocDaoImpl<Item> {
        ItemDao(MongoTestServer mongo) {
            this.datastore = mongo.datastore;
        }
    }

    private static List<String> ids(List<Item> items) {
        return items.stream().map(i -> i.id).collect(Collectors.toList());
    }

    @Test
    void savesFindsCountsAndDeletes() {
        try (MongoTestServer mongo = new MongoTestServer()) {
            ItemDao dao = new ItemDao(mongo);
            dao.save(new Item("1", "apple pie", "food"));
            dao.save(new Item("2", "apple juice", "drink"));
            dao.save(new Item("3", "banana", "food"));

            assertEquals(3, dao.findAll().size());
            // The expected order 1 then 3 relies on results keeping insertion order, since no sort
            // is asked for.
            assertEquals(List.of("1", "3"), ids(dao.getByField("kind", "food")));
            assertEquals("2", dao.getDocByField("name", "apple juice").id);
            assertEquals(List.of("3"), ids(dao.getByFields(ImmutableMap.of("kind", "food", "name", "banana"))));

            ImmutableMap<String, Object> apple = ImmutableMap.of("name", "apple");
            ImmutableMap<String, String> page = ImmutableMap.of("sort", "-name", "offset", "0", "limit", "10");
            // The regex map matches apple inside name, hitting apple pie and apple juice; sort
            // -name is descending, so pie (1) comes before juice (2).
            assertEquals(List.of("1", "2"), ids(dao.getByRegexFields(Collections.emptyMap(), apple, page)));
            // offset 1 and limit 1 skip the first of that sorted pair and keep only id 2.
            assertEquals(List.of("2"), ids(dao.getByRegexFields(Collections.emptyMap(), apple,
                    ImmutableMap.of("sort", "-name", "offset", "1", "limit", "1"))));
            // The exact map and the regex map apply together, so only the food item among the two
            // apple matches remains.
            assertEquals(List.of("1"), ids(dao.getByRegexFields(ImmutableMap.of("kind", "food"), apple, page)));
            // Counts take no paging and use the same two filters: 2 apple items in all, 1 of them
            // food.
            assertEquals(2L, dao.getTotalCountByFields(Collections.emptyMap(), apple));
            assertEquals(1L, dao.getTotalCountByFields(ImmutableMap.of("kind", "food"), apple));

            dao.delete("1");
            assertEquals(List.of("2", "3"), ids(dao.findAll()));
        }
    }
}

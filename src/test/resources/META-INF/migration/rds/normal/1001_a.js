db.items.createIndex({name: 1});

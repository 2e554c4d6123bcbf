db.items.createIndex({code: 1});

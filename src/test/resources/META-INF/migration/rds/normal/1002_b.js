db.items.insert({name: "b"});

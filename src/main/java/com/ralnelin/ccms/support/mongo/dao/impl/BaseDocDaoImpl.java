/*
 * Runs the document operations through a Morphia Datastore, building each query for the entity
 * class T taken from the subclass's type argument. Each read starts from a fresh init() query,
 * adds equality filters that are combined with AND, and for the regex variants adds one OR group
 * of substring matches. The datastore field must be set before any call.
 */
package com.ralnelin.ccms.support.mongo.dao.impl;

import com.google.common.collect.Lists;
import com.ralnelin.ccms.support.mongo.dao.BaseDocDao;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;

import org.mongodb.morphia.Datastore;
import org.mongodb.morphia.query.Criteria;
import org.mongodb.morphia.query.CriteriaContainerImpl;
import org.mongodb.morphia.query.Query;

@SuppressWarnings("unchecked")
public class BaseDocDaoImpl<T> implements BaseDocDao<T> {

    protected Datastore datastore;

    @Override
    public List<T> findAll() {
        return init().asList();
    }

    @Override
    public List<T> getByField(String field, Object value) {
        return init().field(field).equal(value).asList();
    }
    
	@Override
	public T getDocByField(String field, Object value) {
		return init().field(field).equal(value).get();
	}

	@Override
	public List<T> getByRegexFields(Map<String, Object> fieldValues,Map<String, Object> regexFieldValues,Map<String, String> sortMap) {
		Query<T> query = init();
		for (String key : fieldValues.keySet()) {
			query.field(key).equal(fieldValues.get(key));
		}
		List<Criteria> criterias = Lists.newArrayList();
		// Example: fieldValues {status=1} and regexFieldValues {name=ab, code=ab} select status
		// equal to 1 AND (name contains ab OR code contains ab).
		for (String key : regexFieldValues.keySet()) {
			criterias.add(query.criteria(key).contains(regexFieldValues.get(key).toString()));
		}
		
		if (criterias.size() > 0) {
			query.or(criterias.toArray(new CriteriaContainerImpl[criterias.size()]));
		}
		// sortMap must hold the keys sort, offset and limit: a missing sort throws
		// NullPointerException, and a missing or non-numeric offset or limit throws
		// NumberFormatException.
		return query.order(sortMap.get("sort").toString()).offset(Integer.valueOf(sortMap.get("offset"))).limit(Integer.valueOf(sortMap.get("limit"))).asList();
	}

	@Override
	public Long getTotalCountByFields(Map<String, Object> fieldValues,Map<String, Object> regexFieldValues) {
		Query<T> query = init();
		for (String key : fieldValues.keySet()) {
			query.field(key).equal(fieldValues.get(key));
		}
		List<Criteria> criterias = Lists.newArrayList();
		for (String key : regexFieldValues.keySet()) {
			criterias.add(query.criteria(key).contains(regexFieldValues.get(key).toString()));
		}
		if (criterias.size() > 0) {
			query.or(criterias.toArray(new CriteriaContainerImpl[criterias.size()]));
		}
        // The filters match getByRegexFields but no paging is applied, so this counts every match.
        return query.countAll();
	}

	@Override
    public List<T> getByFields(Map<String, Object> fieldValues) {
        Query<T> query = init();
        for (String key : fieldValues.keySet()) {
            query.field(key).equal(fieldValues.get(key));
        }
        return query.asList();
    }

	@Override
    public void save(T t) {
        datastore.save(t);
    }

	@Override
	public void delete(String id) {
		datastore.delete(getClassT(), id);
	}
	
	public Query<T> init() {
		return datastore.createQuery(getClassT());
	}
	
    // Entity class taken from the subclass's generic type argument
    protected Class<T> getClassT() {
        // This only works when the runtime class directly extends BaseDocDaoImpl with a concrete
        // type, as in PersonDao extends BaseDocDaoImpl<Person>; a plain BaseDocDaoImpl or a deeper
        // subclass yields no ParameterizedType here, and the cast throws.
        return (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
    
    /**
     * Joins the entries as key:value; in the map's iteration order, so {a=1, b=x} in insertion
     * order gives a:1;b:x;, and a null value throws NullPointerException.
     */
    public String buildIdByMap(Map<String, Object> fieldValues){
    	StringBuilder stringBuilder = new StringBuilder();
    	for (String key : fieldValues.keySet()) {
    		stringBuilder.append(key).append(":").append(fieldValues.get(key).toString()).append(";");
		}
    	return stringBuilder.toString();
    }
}

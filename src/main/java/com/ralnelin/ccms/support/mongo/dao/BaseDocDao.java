/*
 * Declares the generic Mongo document operations for an entity type T: lookups by one field or by
 * several equal fields, a filtered and paged lookup with a matching count, save, and delete by id.
 */
package com.ralnelin.ccms.support.mongo.dao;

import java.util.List;
import java.util.Map;

public interface BaseDocDao<T> {


    public List<T> findAll();

    public List<T> getByField(String field, Object value);
    
    public T getDocByField(String field, Object value);

    public List<T> getByFields(Map<String, Object> fieldValues);
    
    public List<T> getByRegexFields(Map<String, Object> fieldValues,Map<String, Object> regexFieldValues,Map<String, String> sortMap);
    
    public Long getTotalCountByFields(Map<String, Object> fieldValues,Map<String, Object> regexFieldValues);
   
    public void save(T t);
    
    public void delete(String id);
    
}

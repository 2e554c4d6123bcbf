/*
 * Runs this tenant's Mongo migration scripts once each, at Spring startup. It first picks a
 * backend type from "ccms.use.rdbs.flag" ("rds" or "impala") and a variant from "metas.choose"
 * (default "normal"). Those two values choose the classpath folder of .js scripts, which are then
 * ordered by the number before the first underscore in each file name. A marker record under
 * VERSION_NO stores the backend type last used, and a change of type drops the tenant's metas
 * database. Each script whose timestamp has no changelog record gets one saved, then runs in that
 * database.
 */
package com.ralnelin.ccms.support.mongo.migration;

import com.ralnelin.motor.configuration.ConfigurationManager;

import java.io.InputStream;
import java.util.TreeSet;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.mongodb.morphia.Datastore;
import org.mongodb.morphia.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

public class MongoMigration implements InitializingBean {

    /**
     * Prefixes the migrated database name, so tenant "t1" targets "t1_metas".
     */
    @Value("#{systemProperties['system.tenant']}")
    private String tenant;
    private String locationPattern = "classpath*:META-INF/migration/%s/%s/*.js";
    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * The marker shares the changelog collection with script records and is found by this
     * timestamp, so a script whose prefix equals it would find the marker and be skipped.
     */
    private static final String VERSION_NO = "10000000000001";
    @Autowired
    private Datastore datastore;

    @Override
    public void afterPropertiesSet() throws Exception {
        String executeDBType = null;
        Boolean rdbsFlag = ConfigurationManager.getConfiguration().getBoolean("ccms.use.rdbs.flag");
        String choose = ConfigurationManager.getConfiguration().getString("metas.choose");
        String dbName = new StringBuilder(tenant).append("_").append("metas").toString();
        if (StringUtils.isEmpty(choose)) choose = "normal";
        if (rdbsFlag) {
            executeDBType = "rds";
        } else {
            executeDBType = "impala";
        }

        locationPattern = String.format(locationPattern, executeDBType, choose);
        Resource[] locations = new PathMatchingResourcePatternResolver()
                .getResources(locationPattern);
        TreeSet<ResourceBean> treeSet = new TreeSet<>();
        for (Resource location : locations) {
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setResource(location);
            // For "20190101120000_add_index.js" the key is 20190101120000; a prefix that is not a
            // number makes Long.valueOf throw and stops startup.
            resourceBean.setTimestamp(Long.valueOf(location.getFilename().split("_")[0]));
            // Files with equal prefixes compare as 0, so the TreeSet keeps only the first one
            // added.
            treeSet.add(resourceBean);
        }

        //初始化 记录当前执行脚本是impala 还是 rdbs
        ChanglogMongoRecord executeTypeRecord = datastore.createQuery(ChanglogMongoRecord.class)
                .field("timestamp")
                .equal(VERSION_NO)
                .get();
        // Example: the marker says "impala" and the flag is now true, so "rds" differs and the
        // database is rebuilt.
        if (null == executeTypeRecord || !executeTypeRecord.getDescribe().equals(executeDBType)) {
            datastore.getMongo().dropDatabase(dbName);
            // The marker found is rewritten in place, so only one marker record ever exists.
            executeTypeRecord = null == executeTypeRecord ? new ChanglogMongoRecord() : executeTypeRecord;
            executeTypeRecord.setTimestamp(VERSION_NO);
            executeTypeRecord.setDescribe(executeDBType);
            datastore.save(executeTypeRecord);
        }

        treeSet.forEach(bean -> {
            // Everything after the first underscore, e.g. "add_index.js", is stored as the
            // record's description.
            String describe = bean.getResource().getFilename().substring(
                    bean.getResource().getFilename().indexOf("_") + 1);
            ChanglogMongoRecord changlogMongoRecord = datastore.createQuery(ChanglogMongoRecord.class)
                    .field("timestamp")
                    .equal(bean.getTimestamp().toString()).get();
            if (changlogMongoRecord == null) {
                changlogMongoRecord = new ChanglogMongoRecord();
                changlogMongoRecord.setTimestamp(bean.getTimestamp().toString());
                changlogMongoRecord.setDescribe(describe);
                // The record is saved before the script runs. If the script fails it is deleted
                // again at the catch, so the script is tried on the next startup. The error is
                // logged and not rethrown, so later scripts still run.
                datastore.save(changlogMongoRecord);
                try (InputStream input = bean.getResource().getInputStream()) {
                    String command = IOUtils.toString(input, "UTF-8");
                    datastore.getMongo().getDB(dbName).eval(command);
                } catch (Exception e) {
                    datastore.delete(changlogMongoRecord);
                    logger.error("mongo migration fail", e);
                }
            }
        });
    }

    public void setLocationPattern(String locationPattern) {
        this.locationPattern = locationPattern;
    }

    public static class ResourceBean implements Comparable<ResourceBean> {
        private Long timestamp;
        private Resource resource;

        public Resource getResource() {
            return resource;
        }

        public void setResource(Resource resource) {
            this.resource = resource;
        }

        public Long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Ascending by timestamp, which is the order in which scripts are run.
         */
        @Override
        public int compareTo(ResourceBean o) {
            if (o.getTimestamp() > this.getTimestamp()) {
                return -1;
            } else if (o.getTimestamp() < this.getTimestamp()) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}

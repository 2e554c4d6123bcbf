/*
 * Collects the sections of several parsed XML roots in one place and, once init runs, indexes
 * their nodes by id for lookup. addAll or the add overloads append each root's database, features,
 * functions, segmentation, query items and platform relation to per-type lists. Init then hands
 * shared id maps to each section's own init, which fills them and sets parent links. The fetch
 * methods read those maps, so they find nothing before init, and a later section with the same id
 * replaces an earlier one.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain;

import com.ralnelin.ccms.support.meta.config.xml.domain.database.Field;
import com.ralnelin.ccms.support.meta.config.xml.domain.database.Table;
import com.ralnelin.ccms.support.meta.config.xml.domain.feature.Behavior;
import com.ralnelin.ccms.support.meta.config.xml.domain.feature.Category;
import com.ralnelin.ccms.support.meta.config.xml.domain.feature.Feature;
import com.ralnelin.ccms.support.meta.config.xml.domain.feature.Subject;
import com.ralnelin.ccms.support.meta.config.xml.domain.function.Function;
import com.ralnelin.ccms.support.meta.config.xml.domain.queryitem.QueryItem;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.AttributeCollection;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.ComposeAttribute;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.DynamicAttribute;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.FunctionAttribute;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.NormalAttribute;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.QuotaAttribute;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.SubjectDoc;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.SubjectExtendAttribute;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.SubjectScope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 合并后的XML配置根目录
 *
 */
public class MergerRoot {

    private static final Logger LOGGER = LoggerFactory.getLogger(MergerRoot.class);

    /**
     * addAll does not set the version, so it stays null unless setVersion is called.
     */
    private String version;

    /**
     * Sections are kept in the order they were added. Init walks each list in that order, so that
     * order decides which node wins a repeated id.
     */
    private List<Database> databases;

    private List<Functions> functions;

    private List<Features> features;

    private List<Segmentation> segmentations;

    private List<QueryItems> queryItems;

    /**
     * Platform relations are gathered here, but init does not visit them and no map indexes them.
     */
    private List<PlatRelation> platRelations;

    /**
     * Returns null when no segmentation subject has this id, including before init. This subject
     * type is distinct from the feature Subject returned by fetchFeatureSubjectById.
     */
    public com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.Subject fetchSegmentationSubjectById(
            String id) {
        return segmentationSubjectMap.get(id);
    }

    /**
     * Unlike most lookups, a missing id is an error here: requireNonNull throws a
     * NullPointerException whose message contains the id.
     */
    public AttributeCollection fetchAttributeCollectionById(String id) {
        AttributeCollection attributeCollection = attributeCollectionMap.get(id);
        Objects.requireNonNull(attributeCollection, "查询的数据集定义不存在：" + id);
        return attributeCollection;
    }

    /**
     * This lookup and the similar ones below return null for an unknown id instead of throwing.
     */
    public NormalAttribute fetchNormalAttributeById(String id) {
        return normalAttributeMap.get(id);
    }

    public FunctionAttribute fetchFunctionAttributeById(String id) {
        return functionAttributeMap.get(id);
    }

    public ComposeAttribute fetchComposeAttributeById(String id) {
        return composeAttributeMap.get(id);
    }

    public DynamicAttribute fetchDynamicAttributeById(String id) {
        return dynamicAttributeMap.get(id);
    }

    public QuotaAttribute fetchQuotaById(String id) {
        return quotaAttributeMap.get(id);
    }

    public SubjectDoc fetchSubjectDocById(String id) {
        return subjectDocMap.get(id);
    }

    public SubjectExtendAttribute fetchSubjectExtendById(String id) {
        return subjectExtendAttributeMap.get(id);
    }

    public SubjectScope fetchSubjectScopeById(String id) {
        return subjectScopeMap.get(id);
    }

    public Feature fetchFeatureById(String id) {
        return featureMap.get(id);
    }

    public Subject fetchFeatureSubjectById(String id) {
        return featureSubjectMap.get(id);
    }

    public Behavior fetchBehaviorById(String id) {
        return behaviorMap.get(id);
    }

    public Category fetchCategoryById(String id) {
        return categoryMap.get(id);
    }


    /**
     * A missing table fails fast with a NullPointerException that names the id.
     */
    public Table fetchTableById(String id) {
        Table table = tableMap.get(id);
        Objects.requireNonNull(table, "该表定义不存在：" + id);
        return table;
    }

    /**
     * A missing field throws an IllegalArgumentException instead, and the message wraps the id in
     * braces: for id f1 it shows {f1}.
     */
    public Field fetchFieldById(String id) {
        return Optional.ofNullable(fieldMap.get(id)).orElseThrow(() -> new IllegalArgumentException(String.format(
                "指定的数据库字段{%s}不存在！", id)));
    }

    public Function fetchFunctionById(String id) {
        return functionMap.get(id);
    }

    /**
     * Returns null for an unknown query item id.
     */
    public QueryItem fetchQueryItemId(String id) {
        return queryItemMap.get(id);
    }

    /**
     * Every index starts empty at construction and is filled only by init. One map per node type
     * is shared by all added sections, so an id repeated across sections keeps the last one put.
     */
    private Map<String, Table> tableMap = new HashMap<>();

    private Map<String, Field> fieldMap = new HashMap<>();

    private Map<String, Function> functionMap = new HashMap<>();

    private Map<String, Feature> featureMap = new HashMap<>();

    private Map<String, Subject> featureSubjectMap = new HashMap<>();

    private Map<String, Behavior> behaviorMap = new HashMap<>();

    private Map<String, Category> categoryMap = new HashMap<>();

    private Map<String, QueryItem> queryItemMap = new HashMap<>();

    /**
     * Keyed separately from featureSubjectMap, so a feature subject and a segmentation subject may
     * use the same id without clashing.
     */
    private Map<String, com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.Subject> segmentationSubjectMap =
            new HashMap<>();

    private Map<String, AttributeCollection> attributeCollectionMap = new HashMap<>();

    private Map<String, NormalAttribute> normalAttributeMap = new HashMap<>();

    private Map<String, FunctionAttribute> functionAttributeMap = new HashMap<>();

    private Map<String, ComposeAttribute> composeAttributeMap = new HashMap<>();

    private Map<String, DynamicAttribute> dynamicAttributeMap = new HashMap<>();

    private Map<String, QuotaAttribute> quotaAttributeMap = new HashMap<>();

    private Map<String, SubjectDoc> subjectDocMap = new HashMap<>();

    private Map<String, SubjectExtendAttribute> subjectExtendAttributeMap = new HashMap<>();

    private Map<String, SubjectScope> subjectScopeMap = new HashMap<>();

    /**
     * Starting each list empty lets add and init run without null checks on the lists.
     */
    public MergerRoot() {
        databases = new ArrayList<>();
        functions = new ArrayList<>();
        features = new ArrayList<>();
        segmentations = new ArrayList<>();
        queryItems = new ArrayList<>();
        platRelations = new ArrayList<>();
    }

    /**
     * Runs databases, features, functions, segmentations and then query items, and within each
     * type the sections run in add order. The maps are not cleared first, so a second call puts
     * the same entries again and reassigns the same parents.
     */
    public void init() {
        // 将map注入到domain里面
        getDatabases().forEach(v -> {
            // Each section receives the live maps, not copies, and writes into them directly.
            v.init(tableMap, fieldMap);
        });

        getFeatures().forEach(v -> {
            v.init(featureMap, featureSubjectMap, behaviorMap, categoryMap);
        });

        getFunctions().forEach(v -> {
            v.init(functionMap);
        });

        getSegmentations().forEach(v -> {
            v.init(segmentationSubjectMap,
                    attributeCollectionMap,
                    normalAttributeMap,
                    functionAttributeMap,
                    composeAttributeMap,
                    dynamicAttributeMap,
                    quotaAttributeMap,
                    subjectDocMap,
                    subjectExtendAttributeMap,
                    subjectScopeMap);
        });

        getQueryItems().forEach(v -> {
            v.init(queryItemMap);
        });
    }

    /**
     * A null database is rejected with a NullPointerException, while the other add overloads
     * ignore null. Every root passed to addAll must therefore carry a database.
     */
    public void add(Database database) {
        Objects.requireNonNull(database, "数据源配置不可以为空！");
        databases.add(database);
    }

    /**
     * A null section is dropped, so a root without this part adds nothing.
     */
    public void add(Functions function) {
        if (Objects.isNull(function)) {
            return;
        }

        functions.add(function);
    }

    public void add(Features feature) {

        if (Objects.isNull(feature)) {
            return;
        }

        features.add(feature);
    }

    public void add(Segmentation segmentation) {
        if (Objects.isNull(segmentation)) {
            return;
        }

        segmentations.add(segmentation);
    }

    public void add(QueryItems queryItems) {
        if (Objects.isNull(queryItems)) {
            return;
        }

        this.queryItems.add(queryItems);
    }

    public void add(PlatRelation platRelation) {
        if (Objects.isNull(platRelation)) {
            return;
        }
        platRelations.add(platRelation);
    }

    /**
     * Appends one of each section from the root, and repeated calls keep call order. The root
     * itself must be non-null.
     */
    public void addAll(Root root) {
        add(root.getDatabase());
        add(root.getFeatures());
        add(root.getFunctions());
        add(root.getSegmentation());
        add(root.getQueryItems());
        add(root.getPlatRelation());
    }

    public String getVersion() {
        return version;
    }

    /**
     * Getters return the live lists and maps, so changes made through them affect later init calls
     * and lookups.
     */
    public List<Database> getDatabases() {
        return databases;
    }

    public List<Functions> getFunctions() {
        return functions;
    }

    public List<Features> getFeatures() {
        return features;
    }

    public List<Segmentation> getSegmentations() {
        return segmentations;
    }

    public List<QueryItems> getQueryItems() {
        return queryItems;
    }

    public List<PlatRelation> getPlatRelations() {
        return platRelations;
    }

    public Map<String, Table> getTableMap() {
        return tableMap;
    }

    public Map<String, Field> getFieldMap() {
        return fieldMap;
    }

    public Map<String, Function> getFunctionMap() {
        return functionMap;
    }

    public Map<String, Feature> getFeatureMap() {
        return featureMap;
    }

    public Map<String, Subject> getFeatureSubjectMap() {
        return featureSubjectMap;
    }

    public Map<String, Behavior> getBehaviorMap() {
        return behaviorMap;
    }

    public Map<String, Category> getCategoryMap() {
        return categoryMap;
    }

    public Map<String, QueryItem> getQueryItemMap() {
        return queryItemMap;
    }

    public Map<String, com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.Subject> getSegmentationSubjectMap() {
        return segmentationSubjectMap;
    }

    public Map<String, AttributeCollection> getAttributeCollectionMap() {
        return attributeCollectionMap;
    }

    public Map<String, NormalAttribute> getNormalAttributeMap() {
        return normalAttributeMap;
    }

    public Map<String, FunctionAttribute> getFunctionAttributeMap() {
        return functionAttributeMap;
    }

    public Map<String, ComposeAttribute> getComposeAttributeMap() {
        return composeAttributeMap;
    }

    public Map<String, DynamicAttribute> getDynamicAttributeMap() {
        return dynamicAttributeMap;
    }

    public Map<String, QuotaAttribute> getQuotaAttributeMap() {
        return quotaAttributeMap;
    }

    public Map<String, SubjectDoc> getSubjectDocMap() {
        return subjectDocMap;
    }

    public Map<String, SubjectExtendAttribute> getSubjectExtendAttributeMap() {
        return subjectExtendAttributeMap;
    }

    public Map<String, SubjectScope> getSubjectScopeMap() {
        return subjectScopeMap;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Setters replace the whole list or map. Replacing a map after init drops the index that the
     * fetch methods read, and a null list makes add or init throw.
     */
    public void setDatabases(List<Database> databases) {
        this.databases = databases;
    }

    public void setFunctions(List<Functions> functions) {
        this.functions = functions;
    }

    public void setFeatures(List<Features> features) {
        this.features = features;
    }

    public void setSegmentations(List<Segmentation> segmentations) {
        this.segmentations = segmentations;
    }

    public void setQueryItems(List<QueryItems> queryItems) {
        this.queryItems = queryItems;
    }

    public void setPlatRelations(List<PlatRelation> platRelations) {
        this.platRelations = platRelations;
    }

    public void setTableMap(Map<String, Table> tableMap) {
        this.tableMap = tableMap;
    }

    public void setFieldMap(Map<String, Field> fieldMap) {
        this.fieldMap = fieldMap;
    }

    public void setFunctionMap(Map<String, Function> functionMap) {
        this.functionMap = functionMap;
    }

    public void setFeatureMap(Map<String, Feature> featureMap) {
        this.featureMap = featureMap;
    }

    public void setFeatureSubjectMap(Map<String, Subject> featureSubjectMap) {
        this.featureSubjectMap = featureSubjectMap;
    }

    public void setBehaviorMap(Map<String, Behavior> behaviorMap) {
        this.behaviorMap = behaviorMap;
    }

    public void setCategoryMap(Map<String, Category> categoryMap) {
        this.categoryMap = categoryMap;
    }

    public void setQueryItemMap(Map<String, QueryItem> queryItemMap) {
        this.queryItemMap = queryItemMap;
    }

    public void setSegmentationSubjectMap(
            Map<String, com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.Subject> segmentationSubjectMap) {
        this.segmentationSubjectMap = segmentationSubjectMap;
    }

    public void setAttributeCollectionMap(Map<String, AttributeCollection> attributeCollectionMap) {
        this.attributeCollectionMap = attributeCollectionMap;
    }

    public void setNormalAttributeMap(Map<String, NormalAttribute> normalAttributeMap) {
        this.normalAttributeMap = normalAttributeMap;
    }

    public void setFunctionAttributeMap(
            Map<String, FunctionAttribute> functionAttributeMap) {
        this.functionAttributeMap = functionAttributeMap;
    }

    public void setComposeAttributeMap(Map<String, ComposeAttribute> composeAttributeMap) {
        this.composeAttributeMap = composeAttributeMap;
    }

    public void setDynamicAttributeMap(Map<String, DynamicAttribute> dynamicAttributeMap) {
        this.dynamicAttributeMap = dynamicAttributeMap;
    }

    public void setQuotaAttributeMap(Map<String, QuotaAttribute> quotaAttributeMap) {
        this.quotaAttributeMap = quotaAttributeMap;
    }

    public void setSubjectDocMap(Map<String, SubjectDoc> subjectDocMap) {
        this.subjectDocMap = subjectDocMap;
    }

    public void setSubjectExtendAttributeMap(
            Map<String, SubjectExtendAttribute> subjectExtendAttributeMap) {
        this.subjectExtendAttributeMap = subjectExtendAttributeMap;
    }

    public void setSubjectScopeMap(
            Map<String, SubjectScope> subjectScopeMap) {
        this.subjectScopeMap = subjectScopeMap;
    }
}

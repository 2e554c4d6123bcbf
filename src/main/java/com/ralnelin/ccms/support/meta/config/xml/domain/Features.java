/*
 * Binds the repeated feature elements into a list and, in init, turns the tree under them into
 * parent links and id maps. Each step is a separate stream that walks from features to subjects
 * again, so each subject is reached once per pass. The peek steps run for every element because
 * each stream ends in forEach. Features, subjects, categories and behaviors go into the caller's
 * maps, while subject-owned item lists and the EDM, tag and analysis nodes only get parent links.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain;

import com.ralnelin.ccms.support.meta.config.xml.domain.feature.Behavior;
import com.ralnelin.ccms.support.meta.config.xml.domain.feature.Category;
import com.ralnelin.ccms.support.meta.config.xml.domain.feature.Feature;
import com.ralnelin.ccms.support.meta.config.xml.domain.feature.Subject;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * 特征定义根目录节点（含多个子功能节点）
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Features extends ParentDomain<Root> {
    /**
     * 特征
     */
    @XmlElement(name = "feature")
    private List<Feature> features;

    /**
     * Walks the feature tree in list order, setting parent links and filling the feature, subject,
     * category and behavior maps by id. A repeated id keeps the last entry. Categories from every subject
     * of every feature share one map. Null child lists and nodes are skipped, but the feature list
     * itself must be set.
     */
    public void init(Map<String, Feature> featureMap,
                     Map<String, Subject> subjectMap,
                     Map<String, Behavior> behaviorMap,
                     Map<String, Category> categoryMap) {
        // 初始化特征Map<String,Feature>
        features.stream()
                .peek(feature -> feature.setParent(this))
                .forEach(v -> featureMap.put(v.getId(), v));

        // 初始化主题Map<String,Subject>
        features.stream()
                .peek(feature -> Optional.ofNullable(feature.getSubjects())
                        .ifPresent(subjects -> subjects.forEach(v -> v.setParent(feature))))
                .map(Feature::getSubjects)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .forEach(v -> subjectMap.put(v.getId(), v));

        // 为主题的关联数据加入父引用
        features.stream()
                .map(Feature::getSubjects)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .forEach(subject -> Optional.ofNullable(subject.getCustomerCounts())
                        .ifPresent(customerCounts -> customerCounts.forEach(c -> c.setParent(subject))));

        // This pass and the next three each link one list held by every subject back to that
        // subject: query items, list items, target list items and response list items. A null list
        // is skipped, and none of these items enter a map.
        features.stream()
                .map(Feature::getSubjects)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .forEach(subject -> Optional.ofNullable(subject.getCustomerInfoQueryItems())
                        .ifPresent(item -> item.forEach(i -> i.setParent(subject))));

        features.stream()
                .map(Feature::getSubjects)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .forEach(subject -> Optional.ofNullable(subject.getListItems())
                        .ifPresent(item -> item.forEach(i -> i.setParent(subject))));

        features.stream()
                .map(Feature::getSubjects)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .forEach(subject -> Optional.ofNullable(subject.getTargetListItems())
                        .ifPresent(item -> item.forEach(i -> i.setParent(subject))));

        features.stream()
                .map(Feature::getSubjects)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .forEach(subject -> Optional.ofNullable(subject.getResponseListItems())
                        .ifPresent(item -> item.forEach(i -> i.setParent(subject))));

        // The EDM node is a single object, not a list. It is linked to the subject first, and then
        // each of its attributes is linked to the node itself.
        features.stream()
                .map(Feature::getSubjects)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .forEach(subject -> Optional.ofNullable(subject.getEdmNode())
                        .ifPresent(edm -> {
                            edm.setParent(subject);
                            Optional.ofNullable(edm.getAttributes())
                                    .ifPresent(attr -> attr.forEach(a -> a.setParent(edm)));
                        }));
        // The tags meta pass has the same shape as the EDM pass: the tags meta node points to the
        // subject, and each entry of its tag meta list points to the tags meta node.
        features.stream()
                .map(Feature::getSubjects)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .forEach(subject -> Optional.ofNullable(subject.getTagsMeta())
                        .ifPresent(tag -> {
                            tag.setParent(subject);
                            Optional.ofNullable(tag.getTagMetas())
                                    .ifPresent(metas -> metas.forEach(i -> i.setParent(tag)));
                        }));

        // Links the analysis config to its subject. Its screenings value is a single node, not a
        // list, whose parent becomes the config. The dimensions and downloads of the same config
        // are linked in the last pass.
        features.stream()
                .map(Feature::getSubjects)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .forEach(subject -> Optional.ofNullable(subject.getAnalysisConfig())
                        .ifPresent(item -> {
                            item.setParent(subject);
                            Optional.ofNullable(item.getAnalysisScreenings())
                                    .ifPresent(sc -> sc.setParent(item));
                        }));

        // 行为类别
        features.stream()
                .map(Feature::getSubjects)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .peek(sub -> Optional.ofNullable(sub.getCategories())
                        .ifPresent(v -> v.forEach(d -> d.setParent(sub))))
                .map(Subject::getCategories)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .forEach(v -> categoryMap.put(v.getId(), v));

        // 为行为添加父引用
        features.stream()
                .map(Feature::getSubjects)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .map(Subject::getCategories)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .forEach(c -> Optional.ofNullable(c.getBehaviors())
                        .ifPresent(b -> b.forEach(behavior -> {
                            // Behaviors hang off categories, which the previous pass already
                            // linked to their subjects. The behavior map is shared across all
                            // categories, so a behavior id repeated in another category replaces
                            // the earlier entry.
                            behavior.setParent(c);
                            behaviorMap.put(behavior.getId(), behavior);
                        })));

        // 为分析添加父引用
        features.stream()
                .map(Feature::getSubjects)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .forEach(subject -> Optional.ofNullable(subject.getAnalysisConfig())
                        .ifPresent(config -> {
                            // Sets the same config parent as the earlier analysis pass, then links
                            // the dimension and download lists to the config.
                            config.setParent(subject);
                            Optional.ofNullable(config.getAnalysisDimensions())
                                    .ifPresent(dims -> dims.forEach(d -> d.setParent(config)));
                            // The download list is handled on its own, so either this list or the
                            // dimension list may be null without affecting the other.
                            Optional.ofNullable(config.getAnalysisDownloads())
                                    .ifPresent(downs -> downs.forEach(d -> d.setParent(config)));
                        }));
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }
}

/*
 * Binds the subject children of a segmentation element and, through init, links each nested config
 * object to its owner and fills one id-keyed lookup map per kind. init walks the subject list once
 * per kind: attribute collections and their normal attributes, the function, compose, dynamic and
 * quota attribute lists, scope lists, and the single doc and extend attribute of each subject.
 * Parents are set inside peek, which runs as forEach consumes each element, so every registered
 * object already points to its owner.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain;

import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.AttributeCollection;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.ComposeAttribute;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.DynamicAttribute;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.FunctionAttribute;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.NormalAttribute;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.QuotaAttribute;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.Subject;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.SubjectDoc;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.SubjectExtendAttribute;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.SubjectScope;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Segmentation extends IdAttribute<Root> {

  /**
   * If this is null because no subject element was bound, init throws NullPointerException at its
   * first stream.
   */
  @XmlElement(name = "subject")
  private List<Subject> subjects;

  // Wires parent links through the subject tree and registers every element by id in its map.
  protected void init(Map<String, Subject> segmentationSubjectMap,
                      Map<String, AttributeCollection> attributeCollectionMap,
                      Map<String, NormalAttribute> normalAttributeMap,
                      Map<String, FunctionAttribute> functionAttributeMap,
                      Map<String, ComposeAttribute> composeAttributeMap,
                      Map<String, DynamicAttribute> dynamicAttributeMap,
                      Map<String, QuotaAttribute> quotaAttributeMap,
                      Map<String, SubjectDoc> subjectDocMap,
                      Map<String, SubjectExtendAttribute> subjectExtendAttributeMap,
                      Map<String, SubjectScope> subjectScopeMap) {
    // Subjects point back to this Segmentation; a subject whose id repeats replaces the earlier
    // one in the map, though both still get their parent set.
    this.subjects.stream().peek(v -> v.setParent(this)).forEach(v -> segmentationSubjectMap.put(v.getId(), v));

    // A subject with no attribute collections is dropped by the null filter, so missing sub-lists
    // are allowed; only the subject list itself must exist.
    this.subjects.stream().peek(v -> Optional.ofNullable(v.getAttributeCollections())
        .ifPresent(s -> s.forEach(c -> c.setParent(v)))).map(Subject::getAttributeCollections)
        .filter(Objects::nonNull).flatMap(Collection::stream)
        .forEach(v -> attributeCollectionMap.put(v.getId(), v));


    // Second pass over the collections, which already carry their subject parent from the step
    // above; each normal attribute gets its collection as parent, not the subject, and collections
    // with a null list are dropped before flattening.
    this.subjects.stream()
        .map(Subject::getAttributeCollections)
        .filter(Objects::nonNull)
        .flatMap(Collection::stream)
        .peek(attr -> Optional.ofNullable(attr.getNormalAttributes())
            .ifPresent(a -> a.forEach(attribute -> attribute.setParent(attr))))
        .map(AttributeCollection::getNormalAttributes)
        .filter(Objects::nonNull)
        .flatMap(Collection::stream)
        .forEach(v -> normalAttributeMap.put(v.getId(), v));

    // Same pattern as the collections: attach the subject as parent, then flatten. Example: three
    // subjects with 2, 0 and null function attributes put 2 entries into functionAttributeMap.
    this.subjects.stream().peek(v -> Optional.ofNullable(v.getFunctionAttributes())
        .ifPresent(s -> s.forEach(c -> c.setParent(v)))).map(Subject::getFunctionAttributes)
        .filter(Objects::nonNull).flatMap(Collection::stream)
        .forEach(v -> functionAttributeMap.put(v.getId(), v));

    this.subjects.stream().peek(v -> Optional.ofNullable(v.getComposeAttributes())
        .ifPresent(s -> s.forEach(c -> c.setParent(v)))).map(Subject::getComposeAttributes)
        .filter(Objects::nonNull).flatMap(Collection::stream)
        .forEach(v -> composeAttributeMap.put(v.getId(), v));


    this.subjects.stream().peek(v -> Optional.ofNullable(v.getDynamicAttributes())
        .ifPresent(s -> s.forEach(c -> c.setParent(v)))).map(Subject::getDynamicAttributes)
        .filter(Objects::nonNull).flatMap(Collection::stream)
        .forEach(v -> dynamicAttributeMap.put(v.getId(), v));

    this.subjects.stream().peek(v -> Optional.ofNullable(v.getQuotaAttributes())
        .ifPresent(s -> s.forEach(c -> c.setParent(v)))).map(Subject::getQuotaAttributes)
        .filter(Objects::nonNull).flatMap(Collection::stream)
        .forEach(v -> quotaAttributeMap.put(v.getId(), v));

    // Subject doc and extend attribute are single objects, so nothing is flattened; subjects
    // without one are filtered out after parenting.
    this.subjects.stream().peek(v -> Optional.ofNullable(v.getSubjectDoc())
        .ifPresent(s -> s.setParent(v))).map(Subject::getSubjectDoc)
        .filter(Objects::nonNull)
        .forEach(v -> subjectDocMap.put(v.getId(), v));

    this.subjects.stream().peek(v -> Optional.ofNullable(v.getSubjectExtendAttribute())
        .ifPresent(s -> s.setParent(v))).map(Subject::getSubjectExtendAttribute)
        .filter(Objects::nonNull)
        .forEach(v -> subjectExtendAttributeMap.put(v.getId(), v));

    // Scopes are the last step, so the maps fill in this fixed order, and an exception part way
    // leaves the earlier maps already populated.
    this.subjects.stream().peek(v -> Optional.ofNullable(v.getSubjectScopes())
        .ifPresent(s -> s.forEach(c -> c.setParent(v)))).map(Subject::getSubjectScopes)
        .filter(Objects::nonNull).flatMap(Collection::stream)
        .forEach(v -> subjectScopeMap.put(v.getId(), v));
  }

  public List<Subject> getSubjects() {
    return subjects;
  }

  public void setSubjects(List<Subject> subjects) {
    this.subjects = subjects;
  }
}

/*
 * Declares no members of its own. It binds through the fields it inherits from IdAttribute, typed
 * by Subject, using field access.
 */
package com.ralnelin.ccms.support.meta.config.xml.domain.feature;

import com.ralnelin.ccms.support.meta.config.xml.domain.IdAttribute;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(value = XmlAccessType.FIELD)
public class MatchMeta extends IdAttribute<Subject> {

}

/*
 * Exercises XmlMetaDataReader through the three system properties it reads. A directory and a file
 * name select an XML file on disk whose imports are merged into one MergerRoot, and fileIds
 * overrides the root's version. Each test sets only what it needs, and the AfterEach hook clears
 * all three, because system properties are global to the JVM and would otherwise leak into the
 * next test. The assertions check lookup by id, and they also check that every element's parent is
 * the very object the root hands out.
 */
package com.ralnelin.ccms.support.meta.config.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnelin.ccms.support.meta.config.xml.domain.MergerRoot;
import com.ralnelin.ccms.support.meta.config.xml.domain.database.Table;
import com.ralnelin.ccms.support.meta.config.xml.domain.feature.Category;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.AttributeCollection;
import com.ralnelin.ccms.support.meta.config.xml.domain.segmentation.Subject;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class XmlMetaDataReaderTest {

    /**
     * Resolved once against the working directory, so the path property always holds an absolute
     * path; the tests must run from the module root for this folder to exist.
     */
    private static final String DIR = new File("src/test/resources/xmlmetas").getAbsolutePath();

    @AfterEach
    void clear() {
        System.clearProperty("xml.metas.path");
        System.clearProperty("xml.metas.filename");
        System.clearProperty("xml.metas.fileIds");
    }

    /**
     * Builds a fresh reader each call; passing null to init makes it read from the path and file
     * name properties instead of from a given file list.
     */
    private static MergerRoot readDisk(String fileName) {
        System.setProperty("xml.metas.path", DIR);
        System.setProperty("xml.metas.filename", fileName);
        XmlMetaDataReader reader = new XmlMetaDataReader();
        reader.init(null);
        return reader.getRoot();
    }

    /**
     * No property is set here, so init(null) reads the reader's default metadata, which must hold
     * a customer table under the ccms database.
     */
    @Test
    void readsTheShippedDefaultMetadata() {
        XmlMetaDataReader reader = new XmlMetaDataReader();
        reader.init(null);
        MergerRoot root = reader.getRoot();

        assertEquals("1.0", root.getVersion());
        Table table = root.fetchTableById("customer");
        assertEquals("ccms", table.getParent().getId());
        // assertSame, not equals: the field's parent must be the same Table instance the root
        // returns, so lookups and parent links share one object graph.
        assertSame(table, root.fetchFieldById("customer_id").getParent());
    }

    @Test
    void mergesTheImportedFilesFromDisk() {
        MergerRoot root = readDisk("meta_data.xml");

        assertEquals("2.0", root.getVersion());
        assertSame(root.fetchTableById("t1"), root.fetchFieldById("f2").getParent());
        // t2 comes back under db2, so merging keeps each table under the database that declares
        // it.
        assertEquals("db2", root.fetchTableById("t2").getParent().getId());

        // Walks the feature chain upward: behavior to category to feature subject to feature, with
        // the analysis config also pointing back at its feature subject.
        Category category = root.fetchCategoryById("cat1");
        assertSame(category, root.fetchBehaviorById("beh1").getParent());
        assertSame(root.fetchFeatureSubjectById("fs1"), category.getParent());
        assertSame(root.fetchFeatureById("feat1"), root.fetchFeatureSubjectById("fs1").getParent());
        assertSame(root.fetchFeatureSubjectById("fs1"), root.fetchFeatureSubjectById("fs1").getAnalysisConfig().getParent());
        assertEquals("sum(x)", root.fetchFunctionById("fn1").getExpression());
        assertEquals("count(x)", root.fetchFunctionById("fn2").getExpression());
        assertEquals("na1", root.fetchQueryItemId("qi1").getAttribute());

        Subject subject = root.fetchSegmentationSubjectById("ss1");
        AttributeCollection collection = root.fetchAttributeCollectionById("ac1");
        assertSame(subject, collection.getParent());
        assertEquals("t2", collection.getTable());
        assertSame(collection, root.fetchNormalAttributeById("na1").getParent());
        assertEquals("f3", root.fetchNormalAttributeById("na1").getField());
        assertSame(subject, root.fetchComposeAttributeById("ca1").getParent());

        // Set only for this second read: fileIds replaces the 2.0 that the same files gave above.
        System.setProperty("xml.metas.fileIds", "v9");
        assertEquals("v9", readDisk("meta_data.xml").getVersion());
    }

    @Test
    void parsesGivenFilesDirectly() {
        // Files given to init are parsed directly without the path and file name properties, yet
        // fileIds still sets the version.
        System.setProperty("xml.metas.fileIds", "external");
        XmlMetaDataReader reader = new XmlMetaDataReader();
        reader.init(Arrays.asList(new File(DIR, "features.xml"), new File(DIR, "segmentation.xml")));

        assertEquals("external", reader.getRoot().getVersion());
        assertEquals("db2", reader.getRoot().fetchTableById("t2").getParent().getId());

        // Cleared by hand because the AfterEach hook runs only after the whole method, and the
        // second reader must see no fileIds.
        System.clearProperty("xml.metas.fileIds");
        XmlMetaDataReader unversioned = new XmlMetaDataReader();
        unversioned.init(Arrays.asList(new File(DIR, "features.xml")));
        assertEquals(null, unversioned.getRoot().getVersion());
    }

    @Test
    void rejectsUnknownIdsAndBadImports() {
        MergerRoot root = readDisk("meta_data.xml");
        // Unknown ids fail differently by kind: a table lookup throws NullPointerException whose
        // message names the id, while a field lookup throws IllegalArgumentException.
        NullPointerException table = assertThrows(NullPointerException.class, () -> root.fetchTableById("nope"));
        assertTrue(table.getMessage().contains("nope"));
        assertThrows(IllegalArgumentException.class, () -> root.fetchFieldById("nope"));

        // Both broken main files are rejected during init itself, before any lookup.
        assertThrows(IllegalArgumentException.class, () -> readDisk("missing_import.xml"));
        assertThrows(IllegalArgumentException.class, () -> readDisk("no_imports.xml"));
    }
}

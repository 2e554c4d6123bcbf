/*
 * Loads XML metadata definitions with JAXB and merges them into one MergerRoot. The constructor
 * fixes the source through PropsUtil lookups: without xml.metas.path, files are classpath
 * resources under /META-INF/migrations/xmlmetas; with it, they are plain files under that path.
 * init either reads the main import file and loads each file it lists, or parses caller-supplied
 * files directly, and then merges the results. getRoot returns null until init has run.
 * readMetaData keeps the parsed import file in the instance and returns that copy on later calls.
 */
package com.ralnelin.ccms.support.meta.config.xml;

import com.ralnelin.ccms.support.json.JsonUtil;
import com.ralnelin.ccms.support.meta.config.xml.domain.MergerRoot;
import com.ralnelin.ccms.support.meta.config.xml.domain.MetasImport;
import com.ralnelin.ccms.support.meta.config.xml.domain.Root;
import com.ralnelin.ccms.support.utils.AssertRalnelin;
import com.ralnelin.motor.common.cons.PropsUtil;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XmlMetaDataReader {

    private static final Logger LOGGER = LoggerFactory.getLogger(XmlMetaDataReader.class);

    private static final String DEFAULT_XML_METAS_PATH = "/META-INF/migrations/xmlmetas";

    private static final String DEFAULT_XML_METAS_FILE_NAME = "meta_data.xml";

    private MergerRoot root;

    private String fileFullPath;

    private boolean defaultMetas;

    private String filePath;

    private String fileName;

    private String fileIds;

    private MetasImport metasImport;

    public XmlMetaDataReader() {
        // The mode is decided on the raw lookup, so any set path is read from disk, even one equal
        // to the default.
        this.defaultMetas = PropsUtil.getSysOrEnv("xml.metas.path") == null;
        this.filePath = PropsUtil.getSysOrEnv("xml.metas.path", DEFAULT_XML_METAS_PATH);
        this.fileName = PropsUtil.getSysOrEnv("xml.metas.filename", DEFAULT_XML_METAS_FILE_NAME);
        // With both defaults, fileFullPath is /META-INF/migrations/xmlmetas/meta_data.xml.
        this.fileFullPath = filePath.concat("/").concat(fileName);
        // A non-empty fileIds takes priority over the import file's version in mergerRoot.
        this.fileIds = PropsUtil.getSysOrEnv("xml.metas.fileIds");
    }

    public void init(List<File> metasFile) {
        List<Root> metas;
        if(CollectionUtils.isEmpty(metasFile)) {
            // 读取主配置文件元数据并记录日志
            LOGGER.info("开始加载xml元数据配置.");
            // This local shadows the field, but readMetaData also stores its result in
            // this.metasImport, so the merge below still sees it.
            MetasImport metasImport = readMetaData();
            LOGGER.info("加载xml元数据主配置文件完成:{}", JsonUtil.simpleSerialize(metasImport));

            // 循环加载主配置文件中引用的各个元数据文件
            metas = metasImport.getImports().parallelStream()
                    .map(this::metas).collect(Collectors.toList());

            LOGGER.info("加载xml元数据完成。", JsonUtil.simpleSerialize(metasImport));
        }else{
            LOGGER.info("解析外部元数据文件...");
            // Supplied files are parsed with a null URL, so each one must exist, or the assertion
            // in parseObject fails.
            metas = metasFile.stream()
                    .map(v -> this.parseObject(v, null, Root.class))
                    .collect(Collectors.toList());
        }
        // With external files, this.metasImport stays null unless readMetaData ran before; the
        // version is then fileIds, or null when that is unset.
        this.root = mergerRoot(this.metasImport, metas);
    }

    public MetasImport readMetaData() {
        if(Objects.nonNull(this.metasImport)) {
            return this.metasImport;
        }
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance(MetasImport.class);
            Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
            // A missing classpath resource fails with a NullPointerException carrying the message;
            // a missing disk file fails the AssertRalnelin check. Both happen before
            // unmarshalling.
            if(defaultMetas) {
                URL resource = getClass().getResource(fileFullPath);
                Objects.requireNonNull(resource, "读取项目中默认元数据配置失败！");
                this.metasImport = (MetasImport) jaxbUnmarshaller.unmarshal(resource);
            }else {
                File file = new File(fileFullPath);
                AssertRalnelin.isTrue(file.exists(), "元数据配置文件不存在，请确认后重启服务：" + fileFullPath);
                this.metasImport = (MetasImport) jaxbUnmarshaller.unmarshal(file);
            }
            return this.metasImport;
        } catch (JAXBException e) {
            LOGGER.error("读取xmlMetas发生异常，请检查配置！", e);
            // JAXB errors are wrapped in IllegalArgumentException, so a bad import file stops
            // readMetaData and init.
            throw new IllegalArgumentException(e);
        }
    }

    protected Root metas(String name) {
        LOGGER.info("开始加载xml元数据配置：" + name);
        //解析xml到对象
        File file = null;
        URL resource = null;
        // Each imported name is resolved against filePath in the same mode as the main file, so
        // imports come from the classpath or from disk together.
        if(defaultMetas) {
            resource = getClass().getResource(filePath.concat("/").concat(name));
        }else {
            file = new File(filePath.concat("/").concat(name));
        }
		Root root = this.parseObject(file, resource, Root.class);
        if(LOGGER.isTraceEnabled()) {
            LOGGER.trace("解析xml元数据：{}", JsonUtil.simpleSerialize(root));
        }
        LOGGER.info("加载xml元数据完成.");
        return root;
    }

    protected <T> T parseObject(File file, URL url, Class<T> clazz) {
	    try {
            JAXBContext jaxbContext = JAXBContext.newInstance(clazz);
            Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
            // A non-null URL takes priority. In classpath mode a missing resource leaves both url
            // and file null, so the assertion rejects it.
            if(Objects.isNull(url)) {
                AssertRalnelin.isTrue(Objects.nonNull(file) && file.exists(), "读取主配置文件中的引用配置文件失败，请检查相对路径：" + filePath);
                // The unchecked cast assumes clazz is the root type of the unmarshalled XML.
                return (T) jaxbUnmarshaller.unmarshal(file);
            }else {
                return (T) jaxbUnmarshaller.unmarshal(url);
            }
        } catch (JAXBException e) {
            throw new IllegalArgumentException("启动失败，加载xml元数据配置异常！！！", e);
        }
    }


    private MergerRoot mergerRoot(MetasImport metasImport, List<Root> metas) {
        // An import file that lists no files leaves metas empty and ends here.
        if(CollectionUtils.isEmpty(metas)) {
            throw new IllegalArgumentException("未解析到任何元数据配置，请开发处理！！！");
        }

       // For example, with fileIds set to "a,b", the version is "a,b"; with it unset and an import
       // file present, the import file's version is used.
       String version = fileIds;
        if(StringUtils.isEmpty(version) && Objects.nonNull(metasImport)){
            version = metasImport.getVersion();
        }

        MergerRoot mergerRoot = new MergerRoot();
        mergerRoot.setVersion(version);
        // Every Root is added in list order before init is called on the merged result.
        metas.forEach(mergerRoot::addAll);
        mergerRoot.init();
        return mergerRoot;
    }

    public MergerRoot getRoot() {
        return root;
    }
}

/*
 * Guesses a text encoding from the first 1024 bytes of a file or stream using ICU's
 * CharsetDetector. detectCharset and detectCharsetInput go through CHINESE_PRIORIOR_STRATEGY,
 * which returns the first of GBK, UTF-8, GB2312 and ASCII found anywhere among the detector's
 * candidates, or GBK if none is found. getFileCharacter instead takes the detector's single best
 * match. Every method closes the stream it reads.
 */
package com.ralnelin.ccms.support.io;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.ibm.icu.text.CharsetDetector;
import com.ibm.icu.text.CharsetMatch;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Charset Detection ;
 */
public class CharsetUtil {
	private static Logger logger = LoggerFactory.getLogger(CharsetUtil.class);
	public static final String GBK = "GBK";
	public static final String UTF_8 = "UTF-8";
	public static final String GB2312 = "GB2312";
	public static final String ASCII = "ASCII";
	
	public interface CharsetMatchStrategy {
		String apply(CharsetDetector charsetDetector);
	}
	
	/***
	 * 中文优先的编码匹配策略，
	 */
	public static final CharsetMatchStrategy CHINESE_PRIORIOR_STRATEGY = new CharsetMatchStrategy() {
		// Array order is the priority, whatever the confidence. If the candidates include both
		// UTF-8 and GBK, GBK is chosen even when UTF-8 scores higher.
		String[] chineseCharset = { GBK, UTF_8, GB2312, ASCII };	
		@Override
		public String apply(final CharsetDetector charsetDetector) {			
			CharsetMatch[] charsetMatches = charsetDetector.detectAll();
			String guess = null;
			for (final String charset : chineseCharset) {
				Collection<CharsetMatch> charsetMatchCollection = Collections2.filter(Arrays.asList(charsetMatches), new Predicate<CharsetMatch>(){
					@Override
					public boolean apply(CharsetMatch input) {						
						return input.getName().equalsIgnoreCase(charset);
					}					
				});
				// Any candidate with this name, compared ignoring case, is enough; its confidence
				// is not looked at.
				if(charsetMatchCollection.size() > 0) {
					guess = charset;
					break;
				}
			}
			// When no preferred charset is among the candidates, GBK is assumed. For example,
			// candidates of only ISO-8859-1 give "GBK". This is why the strategy never returns
			// null.
			return null == guess ? GBK: guess; 
		}		
	};
	

	public static String detectCharset(File file) {
		String encoding = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			encoding = detectCharsetInput(fis);
			logger.info("Detect encoding of file :{}, get:{}", file.getAbsolutePath(), encoding);
		} catch (IOException e) {
			logger.error("Error reading file", e);
		}finally {
			// detectCharsetInput has already closed the stream. This covers the case where opening
			// the file failed, when fis is still null.
			IOUtils.closeQuietly(fis);
		}
		return encoding;
	}
	
	/**
	 * Closes the stream passed in, so the caller cannot read from it afterwards.
	 */
	public static String detectCharsetInput(InputStream fis){
		String encoding = null;
		try{
			// detect encoding from the first 1024 bytes;
			byte[] buf = new byte[1024];
			// A single read is made. A file shorter than 1024 bytes leaves the rest of the buffer
			// as zeros, and these are handed to the detector along with the data.
			fis.read(buf);
			CharsetDetector cd = new CharsetDetector();
			cd.setText(buf);
			encoding = CHINESE_PRIORIOR_STRATEGY.apply(cd);
		}catch(IOException e){
			logger.error("Error reading file", e);
		}finally {
			IOUtils.closeQuietly(fis);
		}
		// Since the strategy never returns null, encoding is null here only when reading threw an
		// IOException.
		if(encoding == null){
			encoding = GBK;
			logger.info("use default encoding:{}", encoding);
		}
		return encoding;
	}
	
	/**
	 * A missing file prints a stack trace and returns null. Otherwise the detector's top match is
	 * used, except that "x-euc-tw" is reported as GB2312.
	 */
	public static String getFileCharacter(File file) {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		String encoding = null;
		CharsetDetector charDect = new CharsetDetector();
		String[] probableSet = null;
		try {
			byte[] buf = new byte[1024];
			fis.read(buf);
			charDect.setText(buf);
			probableSet = new String[] { charDect.detect().getName() };
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			IOUtils.closeQuietly(fis);
		}

		if (probableSet.length == 1) {
			// Any name other than "x-euc-tw" is returned exactly as the detector reported it.
			if (!"x-euc-tw".equals(probableSet[0])) {
				if ("GB18030".equals(probableSet[0])) {
					encoding = GB2312;
				}
				return probableSet[0];
			}
			encoding = GB2312;
		}
		return encoding;
	}
	
	/**
	 * JVM default charset;
	 * @return name of the default charset
	 */
	public static String defaultCharset(){
		return Charset.defaultCharset().name();
	}
}

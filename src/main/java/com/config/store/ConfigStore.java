/*
 * Keeps one typed configuration object, parsed from JSON, in a volatile field that getConfig hands
 * out and that reload and updateConfig replace. reload picks the source: when initialized reads
 * true it tries a file on external storage, then the bundled asset, then the constructor default;
 * otherwise it reads the app-private file and the asset, compares their getVersion values and
 * keeps the higher one. Every loader goes through parseConfig, which overwrites the field only on
 * a non-null parse, and updateConfig writes an accepted object back to the app-private file under
 * the same lock the private-file reader holds. Ten nested static logger classes share one body:
 * each has its own enabled switch, off by default, and formats messages or pretty-prints JSON and
 * XML to the Android log.
 */
package com.config.store;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.cg.baselibrary.BaseApp;
import com.cg.baselibrary.utils.LogUtils;
import com.torvavel.tracker.step.config.Bean.BaseConfigBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 配置管理类, 包含从内置配置文件与外部配置文件进行配置迭代
 * <p/>
 * 工作流程:<br/>
 * 
 * 第 1 次,先检查本地存储空间是否已经保存有迭代过的配置信息,
 * 如果有,加载它;否则,从assets中加载系统默认配置.<br/>
 * 其后,每次检查Asset中的配置文件(来源于安装包中的assets目录)
 * 的“version”属性,如果本地空间中的配置文件的“version”属性更大,
 * 则使用本地空间中的配置文件,否则使用assets中的配置文件.<br/> 如果从asset中没有读到配置信息,则使用
 * 构造方法的第一个参数中的配置信息.<br/>
 */

public class ConfigStore<T extends BaseConfigBean> {


	/**
	 * Fallback used when no source parses. parseConfig also takes its runtime class as the type
	 * the converter must build, so a subclass instance here makes every parsed result that
	 * subclass.
	 */
	private final T defaultConfig;
	
	/**
	 * Chooses the branch in reload: true takes the external-storage path, false takes the
	 * private-file versus asset comparison. It starts false, and reload reads it but does not
	 * change it.
	 */
	private final AtomicBoolean initialized = new AtomicBoolean(false);

	/**
	 * Current configuration. It is volatile so a thread calling getConfig sees the object last
	 * stored by reload, parseConfig or updateConfig without taking the lock. It starts as
	 * defaultConfig.
	 */
	private volatile T config;

	/**
	 * One name serves all three sources: the asset path, the app-private file name and the name
	 * under the external storage root.
	 */
	private final String fileName;

	private final static String TAG = "hc";

	/**
	 * Guards the app-private file so that the read-and-maybe-delete in loadFromInternalFile and
	 * the write in saveToFile do not interleave. The config field itself is not guarded by it;
	 * getConfig and updateConfig touch it without locking.
	 */
	private Object lock =new Object();
	
	/**
	 * Nothing is read here. config holds defaultConfig until reload or updateConfig runs, so
	 * getConfig called before reload returns the default.
	 */
	public ConfigStore(T defaultConfig, String fileName) {
		this.defaultConfig = defaultConfig;
		config = defaultConfig;
		this.fileName = fileName;
	}

	/**
	 * Returns the object last stored, without reloading: the default, a parsed file or asset, or
	 * the argument of an accepted updateConfig.
	 */
	public T getConfig() {
		return config;
	}

	/**
	 * 这个方法用于加载配置文件，按以下逻辑加载
	 * 1.initialized为true时，先从外部存储加载，失败则从asset加载，仍失败则使用defaultConfig
	 * 2.否则先从本地file加载，再从asset加载，比较file和asset的version
	 * 3.若file version > asset version，则重新从file加载
	 * 4.若file未加载成功，则从asset加载，仍失败则使用defaultConfig
	 */
	public void reload() {
		// Each loader that succeeds overwrites config, so the order of the calls below decides
		// which source wins.
		String file = fileName;
		// External file first, then asset, then default. No version comparison happens on this
		// branch, so an external file that parses wins even when its version is lower than the
		// asset's.
		if (initialized.get()) {
			LogUtils.warn(TAG, initialized.get() + "");
			if (!loadFromExternalFile(file)) {
				if (!loadFromAsset(file)) {
					// Reached only when both loaders failed. A failed loader leaves config as it
					// was, so this reset discards whatever an earlier reload stored.
					config = defaultConfig;
				}
			}
		} else {
			LogUtils.warn(TAG, "check config file.");
			// 0 is the baseline for a source that did not load. A loaded file whose version is 0
			// or less therefore never passes the comparison below.
			long fversion = 0;
			boolean fload = false;
			// On success config now holds the private file's contents. On a parse failure the
			// loader has already deleted the file.
			if (loadFromInternalFile(file)) {
				fload = true;
			}

	long aversion = 0l;
	if(fload)
	{
		// The file's version must be read here, before loadFromAsset overwrites config.
		fversion = config.getVersion();
		LogUtils.warn(TAG, "file version: " + fversion);

		// When the asset parses it replaces config, so after this block config holds the asset and
		// only the comparison below can bring the file back. When the asset fails, config still
		// holds the file and aversion stays 0.
		if (loadFromAsset(file)) {
					aversion = config.getVersion();
					LogUtils.warn(TAG, "asset version: " + aversion);
		}

	}

	// Example: file 5 and asset 3 gives 5 > 3, so the file is parsed again and wins. File 3 and
	// asset 5 skips this and keeps the asset already in config; equal versions also keep the
	// asset. With no file loaded both values are 0 and this step is skipped.
	if (fversion > aversion) {
		// fload is reassigned. If the second read fails, the loader deletes the file and fload
		// turns false, so the asset-or-default step below still runs.
		fload = loadFromInternalFile(file);
		LogUtils.warn(TAG, "file version is new");
	}
	
			
	// Runs when the private file was missing or unparseable, or when its second read failed.
	if(!fload) {
		
				boolean aload = loadFromAsset(file);
		
				// When aload is false this logs the version of whatever config held before, not
				// the default that is set just after.
				LogUtils.warn(TAG, "file not loaded, asset version: " + config.getVersion());
				if (!aload) {
					config = defaultConfig;
				}
			}
		
			LogUtils.warn(TAG, "result version: " + config.getVersion());
		}

	}
	


	/**
	 * 从asset文件夹中的指定文件中加载配置, 并将配置保持到config属性中
	 * 
	 * @param fileName
	 *            指定文件名称
	 * @return 是否从assets文件夹中指定文件加载配置
	 */
	private boolean loadFromAsset(String fileName) {
		// Opens the asset through the application context from BaseApp and decodes it as UTF-8. A
		// missing asset makes open throw; the exception is caught and logged, result stays false
		// and config is untouched.
		LogUtils.warn(TAG, "loadFromAssetFile++" + fileName);
		boolean result = false;
		InputStreamReader reader = null;
		try {
			reader = new InputStreamReader(BaseApp.getContext().getAssets().open(
					fileName), "UTF-8");
			// parseConfig decides whether config is replaced; this method only reports its answer.
			result = parseConfig(reader, defaultConfig);
		} catch (Exception e) {
			LogUtils.warn(TAG, e.getMessage());
		} finally {
			// reader is null when open threw, so only a stream that was opened gets closed here. A
			// close failure is printed and does not change the returned result.
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;

	}

	/**
	 * 从本地存储控件中加载配置,并将配置保持到config属性中.
	 * 
	 * @return 本地存储空间中是否有配置文件
	 */
	private boolean loadFromInternalFile(String fileName) {
		// Reads the app-private file that saveToFile writes. The open, the parse and the possible
		// delete all happen inside lock, so a concurrent saveToFile on this instance cannot write
		// between them.
		LogUtils.warn(TAG, "loadFromFile++" + fileName);
		boolean fileExists = false;
		synchronized (lock) {
			InputStreamReader reader = null;
			try {
				// openFileInput throws when the file does not exist, which is the usual case on
				// first run. The exception is logged and reader stays null, so the method returns
				// false without deleting anything.
				reader = new InputStreamReader(BaseApp.getContext().openFileInput(
						fileName), "UTF-8");
			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
			}
			if (reader != null) {
				// fileExists really means "parsed": an existing file whose JSON fails to parse or
				// yields null is treated as absent.
				fileExists = parseConfig(reader, defaultConfig);
				if (!fileExists) { // 如果读取配置不成功， 则删除该配置文件
					// Deletes the file by the same name under getFilesDir, the directory that
					// openFileInput and openFileOutput use, so the next reload falls back to the
					// asset.
					new File(BaseApp.getContext().getFilesDir(), fileName)
							.delete();
				}
			}
		}
		return fileExists;

	}
	
	/**
	 * Returns the external storage root only when its state equals MEDIA_MOUNTED. Read-only,
	 * removed or unmounted states give null.
	 */
	public static File getExternalDirectory() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory();
        }
        return null;
    }


	private boolean loadFromExternalFile(String fileName) {

		// Reached only from the initialized branch of reload.
		LogUtils.warn(TAG, "loadFromExternalFile++" + fileName);
        // If getExternalDirectory returned null, the File(File, String) constructor treats
        // fileName as a path on its own, relative to the process's working directory.
        File file = new File(getExternalDirectory(), fileName);

		InputStreamReader reader = null;

		// A missing file skips opening and falls through to return false. An open failure is
		// logged with Log.w and also leads to false.
		if (file.exists())
			try {
				LogUtils.warn(TAG, "file = " + file.getAbsolutePath());
				reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
			} catch (Exception e) {
				Log.w(TAG, e.getMessage());
			}

		// A parse failure here leaves the external file in place, whereas the private-file loader
		// deletes its file.
		if (reader != null)
			return parseConfig(reader, defaultConfig);

		return false;

	}

	/**
	 * 解析配置文本为配置对象, 并保存
	 * 
	 * @param reader
	 *            configuration json
	 * @param config
	 *            default configuration
	 * @return 是否成功
	 */
	private boolean parseConfig(Reader reader, T config) {
		// Builds a fresh converter on every call and asks it for an instance of the argument's
		// runtime class; every caller passes defaultConfig. The cast to T is unchecked.
		boolean result = false;
		try {
			JsonConverterBuilder builder = new JsonConverterBuilder();
			T parsed = (T) builder.configure().build().fromJson(reader, config.getClass());
			// Success means the converter returned a non-null object, which then replaces the
			// config. A null result (empty content) and a logged exception from the converter both
			// return false and leave the config as it was.
			if (parsed != null) {
				this.config = parsed;
				result = true;
			}
		} catch (Exception e) {
			// Any exception, including one from a null argument, is caught here, so callers see
			// only true or false.
			Log.e(TAG, e.getMessage());
		}
		return result;
	}

	/**
	 * 更新配置文件
	 * 
	 * @param config
	 *            新配置数据
	 * @return 是否配置成功
	 */
	public boolean updateConfig(T config) {
		// Null and objects whose isValid returns false are rejected with false, leaving both
		// config and the file unchanged.
		if (config == null || !config.isValid()) {
			return false;
		}
		// The in-memory config is replaced before the write. getConfig returns the new object even
		// if the write fails, and the method returns true either way because the result of
		// saveToFile is not used.
		this.config = config;
		LogUtils.info(TAG, "updateConfig version"+config.getVersion());
		saveToFile();
		return true;
	}

	/**
	 * 将config属性写入本地存储空间
	 * 
	 * @return 是否写成功
	 */
	private boolean saveToFile() {
		// Serializes the config field rather than a parameter, so it writes whatever updateConfig
		// has just stored.
		LogUtils.warn(TAG, "saveToFile++" + fileName);
		JsonConverterBuilder builder = new JsonConverterBuilder();
		String json = builder.configure().build().toJson(config);
		boolean result = false;
		// A null serialization skips the write and the method returns false.
		if (json != null) {
			// Same lock as loadFromInternalFile, so a read on this instance cannot see a file that
			// this method is still writing.
			synchronized (lock) {
				try {
					// MODE_PRIVATE truncates and replaces any existing file. The text is written
					// as UTF-8 to match what loadFromInternalFile decodes.
					FileOutputStream fos = BaseApp.getContext().openFileOutput(
							fileName, Context.MODE_PRIVATE);
					OutputStreamWriter writer = new OutputStreamWriter(fos,
							"UTF-8");
					writer.write(json);
					// Closing flushes the writer. If write throws, the catch logs it and result
					// stays false.
					writer.close();
					result = true;
				} catch (Exception e) {
					Log.e(TAG, e.getMessage());
				}
			}
		}
		return result;
	}

	/**
	 * 提供打印Log日志的相关方法
	 *
	 */
	public static final class LogHelper {
		/**
		 * Static switch checked by every tagged print method. It is false by default, so nothing
		 * reaches the log until setEnabled(true) is called, and it belongs to this class only.
		 */
		private static boolean enabled = false;

		/**
		 * Default tag for the overloads that take no tag argument.
		 */
		private static final String TAG = "hc$a";
		private static final int LEVEL = Log.INFO;

		public static boolean isEnabled() {
			return enabled;
		}

		/**
		 * Turns output on or off for this class alone; each sibling logger class keeps its own
		 * flag.
		 */
		public static void setEnabled(boolean enabled) {
			LogHelper.enabled = enabled;
		}

		// 判断要输出的内容是否为空
		private static boolean isEmpty(String message) {
			// Null and zero-length strings both count as empty; a string of spaces does not.
			return (message == null || message.length() == 0);
		}

		// 根据日志的级别的不同，输出不同的log
		private static void printLog(int logLevel, String tag, String message) {
			// A null message is dropped silently. formatMessage never returns null, so this
			// matters for formatThrowable output and for direct calls.
			if (message == null) {
				return;
			}

			// Maps each android.util.Log priority to its matching call. Any other int, such as 0,
			// is printed at debug level.
			switch (logLevel) {
				case Log.VERBOSE:
					Log.v(tag, message);
					break;
				case Log.DEBUG:
					Log.d(tag, message);
					break;
				case Log.INFO:
					Log.i(tag, message);
					break;
				case Log.WARN:
					Log.w(tag, message);
					break;
				case Log.ERROR:
					Log.e(tag, message);
					break;
				case Log.ASSERT:
					Log.wtf(tag, message);
					break;
				default:
					Log.d(tag, message);
					break;
			}
		}

		// 如果msg为空，则显示“message is null”；
		// 如果args为空，则显示“params is null”；
		private static String formatMessage(String msg, Object... args) {
			// Examples: ("step %d", 12) gives "step 12"; "100%" with no args is returned as it is
			// because String.format is skipped; ("x", (Object[]) null) gives "params is null"; a
			// null msg gives "message is null" whatever args holds.
			String result;
			try {
				if (msg != null) {
					if (args == null) {
						result = "params is null";
					} else {
						if (args.length == 0) {
							result = msg;
						} else {
							result = String.format(msg, args);
						}
					}
				} else {
					result = "message is null";
				}
			} catch (Exception e) {
				// A format that does not match its arguments, such as "%d" with "a", yields the
				// exception's toString instead of throwing to the caller.
				result = e.toString();
			}
			return result;
		}

		/**
		 * Example: an IOException with message x, format "load %s" and arg "a.json" gives "load
		 * a.json : java.io.IOException: x". A null throwable falls back to formatMessage alone,
		 * and a throwable with a null format prints only its toString.
		 */
		private static String formatThrowable(Throwable e, String msg, Object... args) {
			String result;
			try {
				if (e != null) {
					if (msg != null) {
						result = formatMessage(msg, args) + " : " + e.toString();
					} else {
						result = e.toString();
					}
				} else {
					result = formatMessage(msg, args);
				}
			} catch (Exception ele) {
				result = ele.toString();
			}
			return result;
		}

		public static void debug(String format, Object... args) {
			debug(TAG, format, args);
		}

		public static void error(Throwable e) {
			// Passes a null format with no args, so the output is just e.toString() under the
			// default tag at error level.
			error(TAG, e, null);
		}

		public static void error(String format, Object... args) {
			// Casting null to Throwable selects the Throwable overload, which reaches
			// formatThrowable without a throwable and so prints only the formatted text at error
			// level.
			error((Throwable) null, format, args);
		}

		public static void error(Throwable e, String format, Object... args) {
			error(TAG, e, format, args);
		}

		public static void warn(String format, Object... args) {
			warn(TAG, format, args);
		}

		public static void info(String format, Object... args) {
			info(TAG, format, args);
		}

		public static void verbose(String format, Object... args) {
			verbose(TAG, format, args);
		}

		public static void wtf(String format, Object... args) {
			wtf(TAG, format, args);
		}

		public static void json(String content) {
			printJson(TAG, content);
		}

		public static void xml(String content) {
			printXml(TAG, content);
		}

		/**
		 * Each tagged print method checks enabled before formatting, so a disabled logger also
		 * skips the String.format work.
		 */
		public static void debug(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.DEBUG, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, Throwable e) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, null));
			}
		}

		public static void error(String tag, Throwable e, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, format, args));
			}
		}

		public static void warn(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.WARN, tag, formatMessage(format, args));
			}
		}

		public static void info(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.INFO, tag, formatMessage(format, args));
			}
		}

		public static void verbose(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, formatMessage(format, args));
			}
		}

		public static void wtf(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ASSERT, tag, formatMessage(format, args));
			}
		}

		// 打印Json时，如果json内容是空的，输出错误； 如果json内容不是有效的json，则输出错误；
		public static void printJson(String tag, String jsonSrc) {
			// The first character picks the parser: '{' for an object, '[' for an array. Leading
			// whitespace or any other first character prints a format note at debug level instead.
			// Valid input is reprinted with four-space indentation.
			if (enabled) {
				if (isEmpty(jsonSrc)) {
					printLog(Log.ERROR, tag, "Empty/Null json content");
					return;
				}
				try {
					if (jsonSrc.startsWith("{")) {
						JSONObject jsonObject = new JSONObject(jsonSrc);
						printLog(Log.DEBUG, tag, jsonObject.toString(4));
					} else if (jsonSrc.startsWith("[")) {
						JSONArray jsonArray = new JSONArray(jsonSrc);
						printLog(Log.DEBUG, tag, jsonArray.toString(4));
					} else {
						printLog(Log.DEBUG, tag, "json content format error");
					}
				} catch (Exception e) {
					// On a parse error the cause's toString is preferred, else the exception's
					// own, and the raw source follows on a new line at error level.
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + jsonSrc);
				}
			}
		}

		// 打印Xml时，如果xml内容是空的，输出错误；
		public static void printXml(String tag, String xml) {
			// Runs an identity Transformer with indentation on and the indent-amount output
			// property set to 2, so well-formed XML is reprinted two spaces per level.
			if (enabled) {
				if (isEmpty(xml)) {
					printLog(Log.ERROR, tag, "Empty/Null xml content");
					return;
				}
				try {
					StreamSource xmlInput = new StreamSource(new StringReader(xml));
					StreamResult xmlOutput = new StreamResult(new StringWriter());
					Transformer transformer = TransformerFactory.newInstance().newTransformer();
					transformer.setOutputProperty(OutputKeys.INDENT, "yes");
					transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
					transformer.transform(xmlInput, xmlOutput);
					// replaceFirst adds a newline after the first '>' only. When the transformer
					// writes an XML declaration, that '>' ends it, so the root element starts on
					// its own line.
					printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
				} catch (Exception e) {
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + xml);
				}
			}
		}
	}

	/**
	 * 提供打印Log日志的相关方法
	 *
	 */
	public static final class ConsoleLogger {
		/**
		 * Independent flag, false by default. Enabling LogHelper does not enable this class.
		 */
		private static boolean enabled = false;

		/**
		 * The default tag is the simple name of LogHelper, the string LogHelper. LogHelper itself
		 * uses a different literal, so the tagless output of this class and of the classes below
		 * shares one tag.
		 */
		private static final String TAG = LogHelper.class.getSimpleName();
		private static final int LEVEL = Log.INFO;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			ConsoleLogger.enabled = enabled;
		}

		// 判断要输出的内容是否为空
		private static boolean isEmpty(String message) {
			return (message == null || message.length() == 0);
		}

		// 根据日志的级别的不同，输出不同的log
		private static void printLog(int logLevel, String tag, String message) {
			// Null messages are skipped; levels outside VERBOSE through ASSERT go to Log.d.
			if (message == null) {
				return;
			}

			switch (logLevel) {
				case Log.VERBOSE:
					Log.v(tag, message);
					break;
				case Log.DEBUG:
					Log.d(tag, message);
					break;
				case Log.INFO:
					Log.i(tag, message);
					break;
				case Log.WARN:
					Log.w(tag, message);
					break;
				case Log.ERROR:
					Log.e(tag, message);
					break;
				case Log.ASSERT:
					Log.wtf(tag, message);
					break;
				default:
					Log.d(tag, message);
					break;
			}
		}

		// 如果msg为空，则显示“message is null”；
		// 如果args为空，则显示“params is null”；
		private static String formatMessage(String msg, Object... args) {
			// Example: ("%s steps", 300) gives "300 steps". A format with an empty args array is
			// returned untouched, so a literal "%" needs no escaping there.
			String result;
			try {
				if (msg != null) {
					if (args == null) {
						result = "params is null";
					} else {
						if (args.length == 0) {
							result = msg;
						} else {
							result = String.format(msg, args);
						}
					}
				} else {
					result = "message is null";
				}
			} catch (Exception e) {
				result = e.toString();
			}
			return result;
		}

		/**
		 * With both a throwable and a format, the formatted text comes first and the exception's
		 * toString follows after " : ".
		 */
		private static String formatThrowable(Throwable e, String msg, Object... args) {
			String result;
			try {
				if (e != null) {
					if (msg != null) {
						result = formatMessage(msg, args) + " : " + e.toString();
					} else {
						result = e.toString();
					}
				} else {
					result = formatMessage(msg, args);
				}
			} catch (Exception ele) {
				result = ele.toString();
			}
			return result;
		}

		public static void debug(String format, Object... args) {
			debug(TAG, format, args);
		}

		public static void error(Throwable e) {
			// A null format means only the exception's toString is logged.
			error(TAG, e, null);
		}

		public static void error(String format, Object... args) {
			error((Throwable) null, format, args);
		}

		public static void error(Throwable e, String format, Object... args) {
			error(TAG, e, format, args);
		}

		public static void warn(String format, Object... args) {
			warn(TAG, format, args);
		}

		public static void info(String format, Object... args) {
			info(TAG, format, args);
		}

		public static void verbose(String format, Object... args) {
			verbose(TAG, format, args);
		}

		public static void wtf(String format, Object... args) {
			wtf(TAG, format, args);
		}

		public static void json(String content) {
			printJson(TAG, content);
		}

		public static void xml(String content) {
			printXml(TAG, content);
		}

		public static void debug(String tag, String format, Object... args) {
			// Formatting happens only after the enabled check passes.
			if (enabled) {
				printLog(Log.DEBUG, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, Throwable e) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, null));
			}
		}

		public static void error(String tag, Throwable e, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, format, args));
			}
		}

		public static void warn(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.WARN, tag, formatMessage(format, args));
			}
		}

		public static void info(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.INFO, tag, formatMessage(format, args));
			}
		}

		public static void verbose(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, formatMessage(format, args));
			}
		}

		public static void wtf(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ASSERT, tag, formatMessage(format, args));
			}
		}

		// 打印Json时，如果json内容是空的，输出错误； 如果json内容不是有效的json，则输出错误；
		public static void printJson(String tag, String json) {
			// Example: "[1,2]" is parsed as a JSONArray and printed one element per line; "  {}"
			// starts with a space and only logs the format note.
			if (enabled) {
				if (isEmpty(json)) {
					printLog(Log.ERROR, tag, "Empty/Null json content");
					return;
				}
				try {
					if (json.startsWith("{")) {
						JSONObject jsonObject = new JSONObject(json);
						printLog(Log.DEBUG, tag, jsonObject.toString(4));
					} else if (json.startsWith("[")) {
						JSONArray jsonArray = new JSONArray(json);
						printLog(Log.DEBUG, tag, jsonArray.toString(4));
					} else {
						printLog(Log.DEBUG, tag, "json content format error");
					}
				} catch (Exception e) {
					// The logged error combines the cause or exception text with the original
					// input so the bad JSON can be seen.
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + json);
				}
			}
		}

		// 打印Xml时，如果xml内容是空的，输出错误；
		public static void printXml(String tag, String xml) {
			// An empty or null string logs an error note and never reaches the transformer.
			if (enabled) {
				if (isEmpty(xml)) {
					printLog(Log.ERROR, tag, "Empty/Null xml content");
					return;
				}
				try {
					StreamSource source = new StreamSource(new StringReader(xml));
					StreamResult result = new StreamResult(new StringWriter());
					Transformer transformer = TransformerFactory.newInstance().newTransformer();
					transformer.setOutputProperty(OutputKeys.INDENT, "yes");
					transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
					transformer.transform(source, result);
					// Indented XML goes out at debug level, with a line break forced after the
					// first '>'.
					printLog(Log.DEBUG, tag, result.getWriter().toString().replaceFirst(">", ">\n"));
				} catch (Exception e) {
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + xml);
				}
			}
		}
	}

	/**
	 * 提供打印Log日志的相关方法
	 *
	 */
	public static final class VerboseLogger {
		/**
		 * This class's own switch, off until setEnabled(true) is called.
		 */
		private static boolean enabled = false;

		/**
		 * Uses the LogHelper simple name as its default tag, like the other classes after
		 * LogHelper.
		 */
		private static final String TAG = LogHelper.class.getSimpleName();
		private static final int LEVEL = Log.INFO;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			VerboseLogger.enabled = enabled;
		}

		// 判断要输出的内容是否为空
		private static boolean isEmpty(String message) {
			return (message == null || message.length() == 0);
		}

		// 根据日志的级别的不同，输出不同的log
		private static void printLog(int logLevel, String tag, String message) {
			// Drops null text and routes an unrecognised level to debug.
			if (message == null) {
				return;
			}

			switch (logLevel) {
				case Log.VERBOSE:
					Log.v(tag, message);
					break;
				case Log.DEBUG:
					Log.d(tag, message);
					break;
				case Log.INFO:
					Log.i(tag, message);
					break;
				case Log.WARN:
					Log.w(tag, message);
					break;
				case Log.ERROR:
					Log.e(tag, message);
					break;
				case Log.ASSERT:
					Log.wtf(tag, message);
					break;
				default:
					Log.d(tag, message);
					break;
			}
		}

		// 如果msg为空，则显示“message is null”；
		// 如果args为空，则显示“params is null”；
		private static String formatMessage(String msg, Object... args) {
			// Example: ("%d/%d", 3, 4) gives "3/4". When msg is null the text is "message is null"
			// even if arguments were given.
			String result;
			try {
				if (msg != null) {
					if (args == null) {
						result = "params is null";
					} else {
						if (args.length == 0) {
							result = msg;
						} else {
							result = String.format(msg, args);
						}
					}
				} else {
					result = "message is null";
				}
			} catch (Exception e) {
				result = e.toString();
			}
			return result;
		}

		/**
		 * Example: a null throwable with format "done" gives "done"; a throwable with a null
		 * format gives only its toString.
		 */
		private static String formatThrowable(Throwable e, String msg, Object... args) {
			String result;
			try {
				if (e != null) {
					if (msg != null) {
						result = formatMessage(msg, args) + " : " + e.toString();
					} else {
						result = e.toString();
					}
				} else {
					result = formatMessage(msg, args);
				}
			} catch (Exception ele) {
				result = ele.toString();
			}
			return result;
		}

		public static void debug(String format, Object... args) {
			debug(TAG, format, args);
		}

		public static void error(Throwable e) {
			// Resolves to the four-argument error overload with a null format, so only
			// e.toString() is printed.
			error(TAG, e, null);
		}

		public static void error(String format, Object... args) {
			// The explicit Throwable cast keeps this call from resolving back to itself with null
			// as a format argument.
			error((Throwable) null, format, args);
		}

		public static void error(Throwable e, String format, Object... args) {
			error(TAG, e, format, args);
		}

		public static void warn(String format, Object... args) {
			warn(TAG, format, args);
		}

		public static void info(String format, Object... args) {
			info(TAG, format, args);
		}

		public static void verbose(String format, Object... args) {
			verbose(TAG, format, args);
		}

		public static void wtf(String format, Object... args) {
			wtf(TAG, format, args);
		}

		public static void json(String content) {
			printJson(TAG, content);
		}

		public static void xml(String content) {
			printXml(TAG, content);
		}

		public static void debug(String tag, String format, Object... args) {
			// Nothing is formatted or logged while enabled is false.
			if (enabled) {
				printLog(Log.DEBUG, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, Throwable e) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, null));
			}
		}

		public static void error(String tag, Throwable e, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, format, args));
			}
		}

		public static void warn(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.WARN, tag, formatMessage(format, args));
			}
		}

		public static void info(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.INFO, tag, formatMessage(format, args));
			}
		}

		public static void verbose(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, formatMessage(format, args));
			}
		}

		public static void wtf(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ASSERT, tag, formatMessage(format, args));
			}
		}

		// 打印Json时，如果json内容是空的，输出错误； 如果json内容不是有效的json，则输出错误；
		public static void printJson(String tag, String jsonSrc) {
			// '{' and '[' are the only accepted first characters. Objects and arrays are
			// re-indented by four spaces, and any other input logs a format note instead of the
			// content.
			if (enabled) {
				if (isEmpty(jsonSrc)) {
					printLog(Log.ERROR, tag, "Empty/Null json content");
					return;
				}
				try {
					if (jsonSrc.startsWith("{")) {
						JSONObject jsonObject = new JSONObject(jsonSrc);
						printLog(Log.DEBUG, tag, jsonObject.toString(4));
					} else if (jsonSrc.startsWith("[")) {
						JSONArray jsonArray = new JSONArray(jsonSrc);
						printLog(Log.DEBUG, tag, jsonArray.toString(4));
					} else {
						printLog(Log.DEBUG, tag, "json content format error");
					}
				} catch (Exception e) {
					// Error text is the cause's toString when there is a cause, else the
					// exception's, followed by a newline and the raw input.
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + jsonSrc);
				}
			}
		}

		// 打印Xml时，如果xml内容是空的，输出错误；
		public static void printXml(String tag, String xml) {
			// Empty or null XML is reported as an error and skipped.
			if (enabled) {
				if (isEmpty(xml)) {
					printLog(Log.ERROR, tag, "Empty/Null xml content");
					return;
				}
				try {
					StreamSource xmlInput = new StreamSource(new StringReader(xml));
					StreamResult xmlOutput = new StreamResult(new StringWriter());
					Transformer transformer = TransformerFactory.newInstance().newTransformer();
					transformer.setOutputProperty(OutputKeys.INDENT, "yes");
					transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
					transformer.transform(xmlInput, xmlOutput);
					// Only the first '>' of the transformer output gets a trailing newline.
					printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
				} catch (Exception e) {
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + xml);
				}
			}
		}
	}

	/**
	 * 提供打印Log日志的相关方法
	 *
	 */
	public static final class InfoLogger {
		/**
		 * Per-class logging switch, false until setEnabled(true) is called.
		 */
		private static boolean enabled = false;

		/**
		 * Tagless overloads log under the LogHelper simple name, not this class's name.
		 */
		private static final String TAG = LogHelper.class.getSimpleName();
		private static final int LEVEL = Log.INFO;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			InfoLogger.enabled = enabled;
		}

		// 判断要输出的内容是否为空
		private static boolean isEmpty(String message) {
			return (message == null || message.length() == 0);
		}

		// 根据日志的级别的不同，输出不同的log
		private static void printLog(int logLevel, String tag, String message) {
			// A null message is ignored; priorities the switch does not list are logged with
			// Log.d.
			if (message == null) {
				return;
			}

			switch (logLevel) {
				case Log.VERBOSE:
					Log.v(tag, message);
					break;
				case Log.DEBUG:
					Log.d(tag, message);
					break;
				case Log.INFO:
					Log.i(tag, message);
					break;
				case Log.WARN:
					Log.w(tag, message);
					break;
				case Log.ERROR:
					Log.e(tag, message);
					break;
				case Log.ASSERT:
					Log.wtf(tag, message);
					break;
				default:
					Log.d(tag, message);
					break;
			}
		}

		// 如果msg为空，则显示“message is null”；
		// 如果args为空，则显示“params is null”；
		private static String formatMessage(String msg, Object... args) {
			// Example: ("level %s", "INFO") gives "level INFO". A mismatched format such as "%x"
			// with a String returns the format exception's toString.
			String result;
			try {
				if (msg != null) {
					if (args == null) {
						result = "params is null";
					} else {
						if (args.length == 0) {
							result = msg;
						} else {
							result = String.format(msg, args);
						}
					}
				} else {
					result = "message is null";
				}
			} catch (Exception e) {
				result = e.toString();
			}
			return result;
		}

		/**
		 * The throwable's toString is appended after the formatted text, separated by " : ".
		 */
		private static String formatThrowable(Throwable e, String msg, Object... args) {
			String result;
			try {
				if (e != null) {
					if (msg != null) {
						result = formatMessage(msg, args) + " : " + e.toString();
					} else {
						result = e.toString();
					}
				} else {
					result = formatMessage(msg, args);
				}
			} catch (Exception ele) {
				result = ele.toString();
			}
			return result;
		}

		public static void debug(String format, Object... args) {
			debug(TAG, format, args);
		}

		public static void error(Throwable e) {
			// Logs e.toString() alone at error level, because the forwarded format is null.
			error(TAG, e, null);
		}

		public static void error(String format, Object... args) {
			// Forwards with no throwable, so the result equals a plain formatted error line.
			error((Throwable) null, format, args);
		}

		public static void error(Throwable e, String format, Object... args) {
			error(TAG, e, format, args);
		}

		public static void warn(String format, Object... args) {
			warn(TAG, format, args);
		}

		public static void info(String format, Object... args) {
			info(TAG, format, args);
		}

		public static void verbose(String format, Object... args) {
			verbose(TAG, format, args);
		}

		public static void wtf(String format, Object... args) {
			wtf(TAG, format, args);
		}

		public static void json(String content) {
			printJson(TAG, content);
		}

		public static void xml(String content) {
			printXml(TAG, content);
		}

		public static void debug(String tag, String format, Object... args) {
			// The flag is checked first, so a disabled class spends nothing on formatting.
			if (enabled) {
				printLog(Log.DEBUG, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, Throwable e) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, null));
			}
		}

		public static void error(String tag, Throwable e, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, format, args));
			}
		}

		public static void warn(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.WARN, tag, formatMessage(format, args));
			}
		}

		public static void info(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.INFO, tag, formatMessage(format, args));
			}
		}

		public static void verbose(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, formatMessage(format, args));
			}
		}

		public static void wtf(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ASSERT, tag, formatMessage(format, args));
			}
		}

		// 打印Json时，如果json内容是空的，输出错误； 如果json内容不是有效的json，则输出错误；
		public static void printJson(String tag, String jsonSrc) {
			// Example: "{\"a\":1}" prints as a four-space indented object at debug level; "a=1"
			// logs only the format note.
			if (enabled) {
				if (isEmpty(jsonSrc)) {
					printLog(Log.ERROR, tag, "Empty/Null json content");
					return;
				}
				try {
					if (jsonSrc.startsWith("{")) {
						JSONObject jsonObject = new JSONObject(jsonSrc);
						printLog(Log.DEBUG, tag, jsonObject.toString(4));
					} else if (jsonSrc.startsWith("[")) {
						JSONArray jsonArray = new JSONArray(jsonSrc);
						printLog(Log.DEBUG, tag, jsonArray.toString(4));
					} else {
						printLog(Log.DEBUG, tag, "json content format error");
					}
				} catch (Exception e) {
					// The cause, when present, is reported instead of the outer exception, then
					// the source text on a new line.
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + jsonSrc);
				}
			}
		}

		// 打印Xml时，如果xml内容是空的，输出错误；
		public static void printXml(String tag, String xml) {
			// Skips the transformer for null or empty input and logs an error note instead.
			if (enabled) {
				if (isEmpty(xml)) {
					printLog(Log.ERROR, tag, "Empty/Null xml content");
					return;
				}
				try {
					StreamSource xmlInput = new StreamSource(new StringReader(xml));
					StreamResult xmlOutput = new StreamResult(new StringWriter());
					Transformer transformer = TransformerFactory.newInstance().newTransformer();
					transformer.setOutputProperty(OutputKeys.INDENT, "yes");
					transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
					transformer.transform(xmlInput, xmlOutput);
					// The pretty-printed result has a newline forced after its first '>'.
					printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
				} catch (Exception e) {
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + xml);
				}
			}
		}
	}

	/**
	 * 提供打印Log日志的相关方法
	 *
	 */
	public static final class DebugLogger {
		/**
		 * Separate enabled flag for this class, false by default.
		 */
		private static boolean enabled = false;

		/**
		 * The default tag is the LogHelper simple name.
		 */
		private static final String TAG = LogHelper.class.getSimpleName();
		private static final int LEVEL = Log.INFO;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			DebugLogger.enabled = enabled;
		}

		// 判断要输出的内容是否为空
		private static boolean isEmpty(String message) {
			return (message == null || message.length() == 0);
		}

		// 根据日志的级别的不同，输出不同的log
		private static void printLog(int logLevel, String tag, String message) {
			// Null message means no output. Unknown priority ints fall to Log.d.
			if (message == null) {
				return;
			}

			switch (logLevel) {
				case Log.VERBOSE:
					Log.v(tag, message);
					break;
				case Log.DEBUG:
					Log.d(tag, message);
					break;
				case Log.INFO:
					Log.i(tag, message);
					break;
				case Log.WARN:
					Log.w(tag, message);
					break;
				case Log.ERROR:
					Log.e(tag, message);
					break;
				case Log.ASSERT:
					Log.wtf(tag, message);
					break;
				default:
					Log.d(tag, message);
					break;
			}
		}

		// 如果msg为空，则显示“message is null”；
		// 如果args为空，则显示“params is null”；
		private static String formatMessage(String msg, Object... args) {
			// Example: ("%.1f km", 2.345) gives "2.3 km". An explicitly null args array yields
			// "params is null" instead of the message.
			String result;
			try {
				if (msg != null) {
					if (args == null) {
						result = "params is null";
					} else {
						if (args.length == 0) {
							result = msg;
						} else {
							result = String.format(msg, args);
						}
					}
				} else {
					result = "message is null";
				}
			} catch (Exception e) {
				result = e.toString();
			}
			return result;
		}

		/**
		 * Example: a RuntimeException with message boom and format "x" gives "x :
		 * java.lang.RuntimeException: boom".
		 */
		private static String formatThrowable(Throwable e, String msg, Object... args) {
			String result;
			try {
				if (e != null) {
					if (msg != null) {
						result = formatMessage(msg, args) + " : " + e.toString();
					} else {
						result = e.toString();
					}
				} else {
					result = formatMessage(msg, args);
				}
			} catch (Exception ele) {
				result = ele.toString();
			}
			return result;
		}

		public static void debug(String format, Object... args) {
			debug(TAG, format, args);
		}

		public static void error(Throwable e) {
			// With the format null, the line consists of the exception's toString only.
			error(TAG, e, null);
		}

		public static void error(String format, Object... args) {
			// Reaches formatThrowable with a null throwable, which defers to formatMessage.
			error((Throwable) null, format, args);
		}

		public static void error(Throwable e, String format, Object... args) {
			error(TAG, e, format, args);
		}

		public static void warn(String format, Object... args) {
			warn(TAG, format, args);
		}

		public static void info(String format, Object... args) {
			info(TAG, format, args);
		}

		public static void verbose(String format, Object... args) {
			verbose(TAG, format, args);
		}

		public static void wtf(String format, Object... args) {
			wtf(TAG, format, args);
		}

		public static void json(String content) {
			printJson(TAG, content);
		}

		public static void xml(String content) {
			printXml(TAG, content);
		}

		public static void debug(String tag, String format, Object... args) {
			// Formatting runs only while enabled is true.
			if (enabled) {
				printLog(Log.DEBUG, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, Throwable e) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, null));
			}
		}

		public static void error(String tag, Throwable e, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, format, args));
			}
		}

		public static void warn(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.WARN, tag, formatMessage(format, args));
			}
		}

		public static void info(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.INFO, tag, formatMessage(format, args));
			}
		}

		public static void verbose(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, formatMessage(format, args));
			}
		}

		public static void wtf(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ASSERT, tag, formatMessage(format, args));
			}
		}

		// 打印Json时，如果json内容是空的，输出错误； 如果json内容不是有效的json，则输出错误；
		public static void printJson(String tag, String jsonSrc) {
			// The input is chosen by its first character: '{' for an object, '[' for an array,
			// else a debug-level format note.
			if (enabled) {
				if (isEmpty(jsonSrc)) {
					printLog(Log.ERROR, tag, "Empty/Null json content");
					return;
				}
				try {
					if (jsonSrc.startsWith("{")) {
						JSONObject jsonObject = new JSONObject(jsonSrc);
						printLog(Log.DEBUG, tag, jsonObject.toString(4));
					} else if (jsonSrc.startsWith("[")) {
						JSONArray jsonArray = new JSONArray(jsonSrc);
						printLog(Log.DEBUG, tag, jsonArray.toString(4));
					} else {
						printLog(Log.DEBUG, tag, "json content format error");
					}
				} catch (Exception e) {
					// On failure, the cause or exception text and the original JSON are logged at
					// error level.
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + jsonSrc);
				}
			}
		}

		// 打印Xml时，如果xml内容是空的，输出错误；
		public static void printXml(String tag, String xml) {
			// Null or empty XML logs an error note and returns.
			if (enabled) {
				if (isEmpty(xml)) {
					printLog(Log.ERROR, tag, "Empty/Null xml content");
					return;
				}
				try {
					StreamSource xmlInput = new StreamSource(new StringReader(xml));
					StreamResult xmlOutput = new StreamResult(new StringWriter());
					Transformer transformer = TransformerFactory.newInstance().newTransformer();
					transformer.setOutputProperty(OutputKeys.INDENT, "yes");
					transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
					transformer.transform(xmlInput, xmlOutput);
					// A newline is inserted after the first '>' of the transformed text only.
					printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
				} catch (Exception e) {
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + xml);
				}
			}
		}
	}

	/**
	 * 提供打印Log日志的相关方法
	 *
	 */
	public static final class WtfLogger {
		/**
		 * Independent flag for this class, off by default.
		 */
		private static boolean enabled = false;

		/**
		 * The default tag comes from LogHelper's simple name, not from this class.
		 */
		private static final String TAG = LogHelper.class.getSimpleName();
		private static final int LEVEL = Log.INFO;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			WtfLogger.enabled = enabled;
		}

		// 判断要输出的内容是否为空
		private static boolean isEmpty(String message) {
			return (message == null || message.length() == 0);
		}

		// 根据日志的级别的不同，输出不同的log
		private static void printLog(int logLevel, String tag, String message) {
			// Messages that are null are not logged; an unmatched level logs at debug.
			if (message == null) {
				return;
			}

			switch (logLevel) {
				case Log.VERBOSE:
					Log.v(tag, message);
					break;
				case Log.DEBUG:
					Log.d(tag, message);
					break;
				case Log.INFO:
					Log.i(tag, message);
					break;
				case Log.WARN:
					Log.w(tag, message);
					break;
				case Log.ERROR:
					Log.e(tag, message);
					break;
				case Log.ASSERT:
					Log.wtf(tag, message);
					break;
				default:
					Log.d(tag, message);
					break;
			}
		}

		// 如果msg为空，则显示“message is null”；
		// 如果args为空，则显示“params is null”；
		private static String formatMessage(String msg, Object... args) {
			// Example: ("id=%s", null) gives "id=null", because a non-null one-element args array
			// holding null still goes through String.format.
			String result;
			try {
				if (msg != null) {
					if (args == null) {
						result = "params is null";
					} else {
						if (args.length == 0) {
							result = msg;
						} else {
							result = String.format(msg, args);
						}
					}
				} else {
					result = "message is null";
				}
			} catch (Exception e) {
				result = e.toString();
			}
			return result;
		}

		/**
		 * A throwable with a format yields "formatted text : exception toString".
		 */
		private static String formatThrowable(Throwable e, String msg, Object... args) {
			String result;
			try {
				if (e != null) {
					if (msg != null) {
						result = formatMessage(msg, args) + " : " + e.toString();
					} else {
						result = e.toString();
					}
				} else {
					result = formatMessage(msg, args);
				}
			} catch (Exception ele) {
				result = ele.toString();
			}
			return result;
		}

		public static void debug(String format, Object... args) {
			debug(TAG, format, args);
		}

		public static void error(Throwable e) {
			// Only e.toString() is logged, since the forwarded format is null.
			error(TAG, e, null);
		}

		public static void error(String format, Object... args) {
			error((Throwable) null, format, args);
		}

		public static void error(Throwable e, String format, Object... args) {
			error(TAG, e, format, args);
		}

		public static void warn(String format, Object... args) {
			warn(TAG, format, args);
		}

		public static void info(String format, Object... args) {
			info(TAG, format, args);
		}

		public static void verbose(String format, Object... args) {
			verbose(TAG, format, args);
		}

		public static void wtf(String format, Object... args) {
			wtf(TAG, format, args);
		}

		public static void json(String content) {
			printJson(TAG, content);
		}

		public static void xml(String content) {
			printXml(TAG, content);
		}

		public static void debug(String tag, String format, Object... args) {
			// Debug output is produced only after the enabled check.
			if (enabled) {
				printLog(Log.DEBUG, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, Throwable e) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, null));
			}
		}

		public static void error(String tag, Throwable e, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, format, args));
			}
		}

		public static void warn(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.WARN, tag, formatMessage(format, args));
			}
		}

		public static void info(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.INFO, tag, formatMessage(format, args));
			}
		}

		public static void verbose(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, formatMessage(format, args));
			}
		}

		public static void wtf(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ASSERT, tag, formatMessage(format, args));
			}
		}

		// 打印Json时，如果json内容是空的，输出错误； 如果json内容不是有效的json，则输出错误；
		public static void printJson(String tag, String jsonSrc) {
			// Example: "[]" prints "[]" at debug level; "null" starts with neither brace and logs
			// the format note.
			if (enabled) {
				if (isEmpty(jsonSrc)) {
					printLog(Log.ERROR, tag, "Empty/Null json content");
					return;
				}
				try {
					if (jsonSrc.startsWith("{")) {
						JSONObject jsonObject = new JSONObject(jsonSrc);
						printLog(Log.DEBUG, tag, jsonObject.toString(4));
					} else if (jsonSrc.startsWith("[")) {
						JSONArray jsonArray = new JSONArray(jsonSrc);
						printLog(Log.DEBUG, tag, jsonArray.toString(4));
					} else {
						printLog(Log.DEBUG, tag, "json content format error");
					}
				} catch (Exception e) {
					// The error line shows the cause or exception text, then the raw JSON after a
					// newline.
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + jsonSrc);
				}
			}
		}

		// 打印Xml时，如果xml内容是空的，输出错误；
		public static void printXml(String tag, String xml) {
			// Empty or null input produces an error note only.
			if (enabled) {
				if (isEmpty(xml)) {
					printLog(Log.ERROR, tag, "Empty/Null xml content");
					return;
				}
				try {
					StreamSource xmlInput = new StreamSource(new StringReader(xml));
					StreamResult xmlOutput = new StreamResult(new StringWriter());
					Transformer transformer = TransformerFactory.newInstance().newTransformer();
					transformer.setOutputProperty(OutputKeys.INDENT, "yes");
					transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
					transformer.transform(xmlInput, xmlOutput);
					// The transformed XML gets a newline after its first '>' and is logged at
					// debug level.
					printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
				} catch (Exception e) {
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + xml);
				}
			}
		}
	}

	/**
	 * 提供打印Log日志的相关方法
	 *
	 */
	public static final class ErrorLogger {
		/**
		 * This class's own enabled flag, false by default.
		 */
		private static boolean enabled = false;

		/**
		 * Shares LogHelper's simple name as the default tag.
		 */
		private static final String TAG = LogHelper.class.getSimpleName();
		private static final int LEVEL = Log.INFO;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			ErrorLogger.enabled = enabled;
		}

		// 判断要输出的内容是否为空
		private static boolean isEmpty(String message) {
			return (message == null || message.length() == 0);
		}

		// 根据日志的级别的不同，输出不同的log
		private static void printLog(int logLevel, String tag, String message) {
			// No output for null text; a priority outside the known ones goes to Log.d.
			if (message == null) {
				return;
			}

			switch (logLevel) {
				case Log.VERBOSE:
					Log.v(tag, message);
					break;
				case Log.DEBUG:
					Log.d(tag, message);
					break;
				case Log.INFO:
					Log.i(tag, message);
					break;
				case Log.WARN:
					Log.w(tag, message);
					break;
				case Log.ERROR:
					Log.e(tag, message);
					break;
				case Log.ASSERT:
					Log.wtf(tag, message);
					break;
				default:
					Log.d(tag, message);
					break;
			}
		}

		// 如果msg为空，则显示“message is null”；
		// 如果args为空，则显示“params is null”；
		private static String formatMessage(String msg, Object... args) {
			// Example: ("%05d", 42) gives "00042". An empty args array returns msg without passing
			// it through String.format.
			String result;
			try {
				if (msg != null) {
					if (args == null) {
						result = "params is null";
					} else {
						if (args.length == 0) {
							result = msg;
						} else {
							result = String.format(msg, args);
						}
					}
				} else {
					result = "message is null";
				}
			} catch (Exception e) {
				result = e.toString();
			}
			return result;
		}

		/**
		 * If building the text throws, the exception's toString becomes the logged line instead.
		 */
		private static String formatThrowable(Throwable e, String msg, Object... args) {
			String result;
			try {
				if (e != null) {
					if (msg != null) {
						result = formatMessage(msg, args) + " : " + e.toString();
					} else {
						result = e.toString();
					}
				} else {
					result = formatMessage(msg, args);
				}
			} catch (Exception ele) {
				result = ele.toString();
			}
			return result;
		}

		public static void debug(String format, Object... args) {
			debug(TAG, format, args);
		}

		public static void error(Throwable e) {
			// Prints the exception's toString alone, because the format passed on is null.
			error(TAG, e, null);
		}

		public static void error(String format, Object... args) {
			error((Throwable) null, format, args);
		}

		public static void error(Throwable e, String format, Object... args) {
			error(TAG, e, format, args);
		}

		public static void warn(String format, Object... args) {
			warn(TAG, format, args);
		}

		public static void info(String format, Object... args) {
			info(TAG, format, args);
		}

		public static void verbose(String format, Object... args) {
			verbose(TAG, format, args);
		}

		public static void wtf(String format, Object... args) {
			wtf(TAG, format, args);
		}

		public static void json(String content) {
			printJson(TAG, content);
		}

		public static void xml(String content) {
			printXml(TAG, content);
		}

		public static void debug(String tag, String format, Object... args) {
			// Every tagged method returns early when enabled is false.
			if (enabled) {
				printLog(Log.DEBUG, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, Throwable e) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, null));
			}
		}

		public static void error(String tag, Throwable e, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, format, args));
			}
		}

		public static void warn(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.WARN, tag, formatMessage(format, args));
			}
		}

		public static void info(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.INFO, tag, formatMessage(format, args));
			}
		}

		public static void verbose(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, formatMessage(format, args));
			}
		}

		public static void wtf(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ASSERT, tag, formatMessage(format, args));
			}
		}

		// 打印Json时，如果json内容是空的，输出错误； 如果json内容不是有效的json，则输出错误；
		public static void printJson(String tag, String jsonSrc) {
			// Only text starting with '{' or '[' is parsed and reprinted with four-space indents.
			if (enabled) {
				if (isEmpty(jsonSrc)) {
					printLog(Log.ERROR, tag, "Empty/Null json content");
					return;
				}
				try {
					if (jsonSrc.startsWith("{")) {
						JSONObject jsonObject = new JSONObject(jsonSrc);
						printLog(Log.DEBUG, tag, jsonObject.toString(4));
					} else if (jsonSrc.startsWith("[")) {
						JSONArray jsonArray = new JSONArray(jsonSrc);
						printLog(Log.DEBUG, tag, jsonArray.toString(4));
					} else {
						printLog(Log.DEBUG, tag, "json content format error");
					}
				} catch (Exception e) {
					// The cause's text is preferred when it exists; the source JSON is appended on
					// a new line.
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + jsonSrc);
				}
			}
		}

		// 打印Xml时，如果xml内容是空的，输出错误；
		public static void printXml(String tag, String xml) {
			// An error note is logged for empty or null XML.
			if (enabled) {
				if (isEmpty(xml)) {
					printLog(Log.ERROR, tag, "Empty/Null xml content");
					return;
				}
				try {
					StreamSource xmlInput = new StreamSource(new StringReader(xml));
					StreamResult xmlOutput = new StreamResult(new StringWriter());
					Transformer transformer = TransformerFactory.newInstance().newTransformer();
					transformer.setOutputProperty(OutputKeys.INDENT, "yes");
					transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
					transformer.transform(xmlInput, xmlOutput);
					// The first '>' in the output is followed by an inserted newline before
					// logging at debug.
					printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
				} catch (Exception e) {
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + xml);
				}
			}
		}
	}

	/**
	 * 提供打印Log日志的相关方法
	 *
	 */
	public static final class TraceLogger {
		/**
		 * Class-local switch, off until setEnabled(true) is called.
		 */
		private static boolean enabled = false;

		/**
		 * The tagless overloads use the LogHelper simple name as their tag.
		 */
		private static final String TAG = LogHelper.class.getSimpleName();
		private static final int LEVEL = Log.INFO;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			TraceLogger.enabled = enabled;
		}

		// 判断要输出的内容是否为空
		private static boolean isEmpty(String message) {
			return (message == null || message.length() == 0);
		}

		// 根据日志的级别的不同，输出不同的log
		private static void printLog(int logLevel, String tag, String message) {
			// Null messages are skipped; an unmatched level defaults to Log.d.
			if (message == null) {
				return;
			}

			switch (logLevel) {
				case Log.VERBOSE:
					Log.v(tag, message);
					break;
				case Log.DEBUG:
					Log.d(tag, message);
					break;
				case Log.INFO:
					Log.i(tag, message);
					break;
				case Log.WARN:
					Log.w(tag, message);
					break;
				case Log.ERROR:
					Log.e(tag, message);
					break;
				case Log.ASSERT:
					Log.wtf(tag, message);
					break;
				default:
					Log.d(tag, message);
					break;
			}
		}

		// 如果msg为空，则显示“message is null”；
		// 如果args为空，则显示“params is null”；
		private static String formatMessage(String msg, Object... args) {
			// Example: ("%s-%s", "a", "b") gives "a-b". When args is empty the text is returned
			// without formatting.
			String result;
			try {
				if (msg != null) {
					if (args == null) {
						result = "params is null";
					} else {
						if (args.length == 0) {
							result = msg;
						} else {
							result = String.format(msg, args);
						}
					}
				} else {
					result = "message is null";
				}
			} catch (Exception e) {
				result = e.toString();
			}
			return result;
		}

		/**
		 * A null throwable yields just the formatted message; a throwable with a null format
		 * yields only its toString.
		 */
		private static String formatThrowable(Throwable e, String msg, Object... args) {
			String result;
			try {
				if (e != null) {
					if (msg != null) {
						result = formatMessage(msg, args) + " : " + e.toString();
					} else {
						result = e.toString();
					}
				} else {
					result = formatMessage(msg, args);
				}
			} catch (Exception ele) {
				result = ele.toString();
			}
			return result;
		}

		public static void debug(String format, Object... args) {
			debug(TAG, format, args);
		}

		public static void error(Throwable e) {
			// Forwards a null format, so only the exception text is logged.
			error(TAG, e, null);
		}

		public static void error(String format, Object... args) {
			error((Throwable) null, format, args);
		}

		public static void error(Throwable e, String format, Object... args) {
			error(TAG, e, format, args);
		}

		public static void warn(String format, Object... args) {
			warn(TAG, format, args);
		}

		public static void info(String format, Object... args) {
			info(TAG, format, args);
		}

		public static void verbose(String format, Object... args) {
			verbose(TAG, format, args);
		}

		public static void wtf(String format, Object... args) {
			wtf(TAG, format, args);
		}

		public static void json(String content) {
			printJson(TAG, content);
		}

		public static void xml(String content) {
			printXml(TAG, content);
		}

		public static void debug(String tag, String format, Object... args) {
			// Formatting is skipped entirely while the flag is false.
			if (enabled) {
				printLog(Log.DEBUG, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, Throwable e) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, null));
			}
		}

		public static void error(String tag, Throwable e, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, format, args));
			}
		}

		public static void warn(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.WARN, tag, formatMessage(format, args));
			}
		}

		public static void info(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.INFO, tag, formatMessage(format, args));
			}
		}

		public static void verbose(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, formatMessage(format, args));
			}
		}

		public static void wtf(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ASSERT, tag, formatMessage(format, args));
			}
		}

		// 打印Json时，如果json内容是空的，输出错误； 如果json内容不是有效的json，则输出错误；
		public static void printJson(String tag, String jsonSrc) {
			// Example: "{\"k\":[1]}" is reindented by four spaces; text starting with anything
			// other than a brace logs the format note.
			if (enabled) {
				if (isEmpty(jsonSrc)) {
					printLog(Log.ERROR, tag, "Empty/Null json content");
					return;
				}
				try {
					if (jsonSrc.startsWith("{")) {
						JSONObject jsonObject = new JSONObject(jsonSrc);
						printLog(Log.DEBUG, tag, jsonObject.toString(4));
					} else if (jsonSrc.startsWith("[")) {
						JSONArray jsonArray = new JSONArray(jsonSrc);
						printLog(Log.DEBUG, tag, jsonArray.toString(4));
					} else {
						printLog(Log.DEBUG, tag, "json content format error");
					}
				} catch (Exception e) {
					// On a JSON error, the cause or exception string and the raw input are logged
					// together at error level.
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + jsonSrc);
				}
			}
		}

		// 打印Xml时，如果xml内容是空的，输出错误；
		public static void printXml(String tag, String xml) {
			// No transformation for null or empty XML; an error note is logged instead.
			if (enabled) {
				if (isEmpty(xml)) {
					printLog(Log.ERROR, tag, "Empty/Null xml content");
					return;
				}
				try {
					StreamSource xmlInput = new StreamSource(new StringReader(xml));
					StreamResult xmlOutput = new StreamResult(new StringWriter());
					Transformer transformer = TransformerFactory.newInstance().newTransformer();
					transformer.setOutputProperty(OutputKeys.INDENT, "yes");
					transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
					transformer.transform(xmlInput, xmlOutput);
					// Logs the indented XML with a newline added after its first '>'.
					printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
				} catch (Exception e) {
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + xml);
				}
			}
		}
	}

	/**
	 * 提供打印Log日志的相关方法
	 *
	 */
	public static final class ReleaseLogger {
		/**
		 * Logging switch for this class only, false by default.
		 */
		private static boolean enabled = false;

		/**
		 * The default tag is the LogHelper simple name.
		 */
		private static final String TAG = LogHelper.class.getSimpleName();
		private static final int LEVEL = Log.INFO;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			ReleaseLogger.enabled = enabled;
		}

		// 判断要输出的内容是否为空
		private static boolean isEmpty(String message) {
			return (message == null || message.length() == 0);
		}

		// 根据日志的级别的不同，输出不同的log
		private static void printLog(int logLevel, String tag, String message) {
			// A null message returns at once; an unrecognised level logs at debug.
			if (message == null) {
				return;
			}

			switch (logLevel) {
				case Log.VERBOSE:
					Log.v(tag, message);
					break;
				case Log.DEBUG:
					Log.d(tag, message);
					break;
				case Log.INFO:
					Log.i(tag, message);
					break;
				case Log.WARN:
					Log.w(tag, message);
					break;
				case Log.ERROR:
					Log.e(tag, message);
					break;
				case Log.ASSERT:
					Log.wtf(tag, message);
					break;
				default:
					Log.d(tag, message);
					break;
			}
		}

		// 如果msg为空，则显示“message is null”；
		// 如果args为空，则显示“params is null”；
		private static String formatMessage(String msg, Object... args) {
			// Example: ("%s%%", 50) gives "50%". A null msg gives "message is null".
			String result;
			try {
				if (msg != null) {
					if (args == null) {
						result = "params is null";
					} else {
						if (args.length == 0) {
							result = msg;
						} else {
							result = String.format(msg, args);
						}
					}
				} else {
					result = "message is null";
				}
			} catch (Exception e) {
				result = e.toString();
			}
			return result;
		}

		/**
		 * The exception text follows the formatted message after " : " when both are given.
		 */
		private static String formatThrowable(Throwable e, String msg, Object... args) {
			String result;
			try {
				if (e != null) {
					if (msg != null) {
						result = formatMessage(msg, args) + " : " + e.toString();
					} else {
						result = e.toString();
					}
				} else {
					result = formatMessage(msg, args);
				}
			} catch (Exception ele) {
				result = ele.toString();
			}
			return result;
		}

		public static void debug(String format, Object... args) {
			debug(TAG, format, args);
		}

		public static void error(Throwable e) {
			// A null format here means the log line is the exception's toString.
			error(TAG, e, null);
		}

		public static void error(String format, Object... args) {
			error((Throwable) null, format, args);
		}

		public static void error(Throwable e, String format, Object... args) {
			error(TAG, e, format, args);
		}

		public static void warn(String format, Object... args) {
			warn(TAG, format, args);
		}

		public static void info(String format, Object... args) {
			info(TAG, format, args);
		}

		public static void verbose(String format, Object... args) {
			verbose(TAG, format, args);
		}

		public static void wtf(String format, Object... args) {
			wtf(TAG, format, args);
		}

		public static void json(String content) {
			printJson(TAG, content);
		}

		public static void xml(String content) {
			printXml(TAG, content);
		}

		public static void debug(String tag, String format, Object... args) {
			// The enabled check guards both the formatting and the Log call.
			if (enabled) {
				printLog(Log.DEBUG, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, Throwable e) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, null));
			}
		}

		public static void error(String tag, Throwable e, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, format, args));
			}
		}

		public static void warn(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.WARN, tag, formatMessage(format, args));
			}
		}

		public static void info(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.INFO, tag, formatMessage(format, args));
			}
		}

		public static void verbose(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, formatMessage(format, args));
			}
		}

		public static void wtf(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ASSERT, tag, formatMessage(format, args));
			}
		}

		// 打印Json时，如果json内容是空的，输出错误； 如果json内容不是有效的json，则输出错误；
		public static void printJson(String tag, String jsonSrc) {
			// '{' selects JSONObject and '[' selects JSONArray, each printed with four-space
			// indentation; other input logs a format note.
			if (enabled) {
				if (isEmpty(jsonSrc)) {
					printLog(Log.ERROR, tag, "Empty/Null json content");
					return;
				}
				try {
					if (jsonSrc.startsWith("{")) {
						JSONObject jsonObject = new JSONObject(jsonSrc);
						printLog(Log.DEBUG, tag, jsonObject.toString(4));
					} else if (jsonSrc.startsWith("[")) {
						JSONArray jsonArray = new JSONArray(jsonSrc);
						printLog(Log.DEBUG, tag, jsonArray.toString(4));
					} else {
						printLog(Log.DEBUG, tag, "json content format error");
					}
				} catch (Exception e) {
					// Logs the cause or exception text, a newline and the original JSON at error
					// level.
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + jsonSrc);
				}
			}
		}

		// 打印Xml时，如果xml内容是空的，输出错误；
		public static void printXml(String tag, String xml) {
			// Null or empty XML logs an error note and is not transformed.
			if (enabled) {
				if (isEmpty(xml)) {
					printLog(Log.ERROR, tag, "Empty/Null xml content");
					return;
				}
				try {
					StreamSource xmlInput = new StreamSource(new StringReader(xml));
					StreamResult xmlOutput = new StreamResult(new StringWriter());
					Transformer transformer = TransformerFactory.newInstance().newTransformer();
					transformer.setOutputProperty(OutputKeys.INDENT, "yes");
					transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
					transformer.transform(xmlInput, xmlOutput);
					// The indented output gets a newline after its first '>' before it is logged.
					printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
				} catch (Exception e) {
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + xml);
				}
			}
		}
	}

	/**
	 * 提供打印Log日志的相关方法
	 *
	 */
	public static final class SafeLogger {
		/**
		 * This class keeps its own flag, false until setEnabled(true) is called.
		 */
		private static boolean enabled = false;

		/**
		 * Tagless calls log under LogHelper's simple name.
		 */
		private static final String TAG = LogHelper.class.getSimpleName();
		private static final int LEVEL = Log.INFO;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			SafeLogger.enabled = enabled;
		}

		// 判断要输出的内容是否为空
		private static boolean isEmpty(String message) {
			return (message == null || message.length() == 0);
		}

		// 根据日志的级别的不同，输出不同的log
		private static void printLog(int logLevel, String tag, String message) {
			// Null text is dropped; an unknown priority int goes to Log.d.
			if (message == null) {
				return;
			}

			switch (logLevel) {
				case Log.VERBOSE:
					Log.v(tag, message);
					break;
				case Log.DEBUG:
					Log.d(tag, message);
					break;
				case Log.INFO:
					Log.i(tag, message);
					break;
				case Log.WARN:
					Log.w(tag, message);
					break;
				case Log.ERROR:
					Log.e(tag, message);
					break;
				case Log.ASSERT:
					Log.wtf(tag, message);
					break;
				default:
					Log.d(tag, message);
					break;
			}
		}

		// 如果msg为空，则显示“message is null”；
		// 如果args为空，则显示“params is null”；
		private static String formatMessage(String msg, Object... args) {
			// Example: ("%s of %s", 1, 2) gives "1 of 2". A format exception is returned as the
			// exception's toString instead of propagating.
			String result;
			try {
				if (msg != null) {
					if (args == null) {
						result = "params is null";
					} else {
						if (args.length == 0) {
							result = msg;
						} else {
							result = String.format(msg, args);
						}
					}
				} else {
					result = "message is null";
				}
			} catch (Exception e) {
				result = e.toString();
			}
			return result;
		}

		/**
		 * Any exception raised while building the text becomes the returned string instead of
		 * reaching the caller.
		 */
		private static String formatThrowable(Throwable e, String msg, Object... args) {
			String result;
			try {
				if (e != null) {
					if (msg != null) {
						result = formatMessage(msg, args) + " : " + e.toString();
					} else {
						result = e.toString();
					}
				} else {
					result = formatMessage(msg, args);
				}
			} catch (Exception ele) {
				result = ele.toString();
			}
			return result;
		}

		public static void debug(String format, Object... args) {
			debug(TAG, format, args);
		}

		public static void error(Throwable e) {
			// Passes a null format on, so the exception's toString is the entire message.
			error(TAG, e, null);
		}

		public static void error(String format, Object... args) {
			error((Throwable) null, format, args);
		}

		public static void error(Throwable e, String format, Object... args) {
			error(TAG, e, format, args);
		}

		public static void warn(String format, Object... args) {
			warn(TAG, format, args);
		}

		public static void info(String format, Object... args) {
			info(TAG, format, args);
		}

		public static void verbose(String format, Object... args) {
			verbose(TAG, format, args);
		}

		public static void wtf(String format, Object... args) {
			wtf(TAG, format, args);
		}

		public static void json(String content) {
			printJson(TAG, content);
		}

		public static void xml(String content) {
			printXml(TAG, content);
		}

		public static void debug(String tag, String format, Object... args) {
			// Nothing is formatted or printed while enabled is false.
			if (enabled) {
				printLog(Log.DEBUG, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatMessage(format, args));
			}
		}

		public static void error(String tag, Throwable e) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, null));
			}
		}

		public static void error(String tag, Throwable e, String format, Object... args) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatThrowable(e, format, args));
			}
		}

		public static void warn(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.WARN, tag, formatMessage(format, args));
			}
		}

		public static void info(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.INFO, tag, formatMessage(format, args));
			}
		}

		public static void verbose(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, formatMessage(format, args));
			}
		}

		public static void wtf(String tag, String format, Object... args) {
			if (enabled) {
				printLog(Log.ASSERT, tag, formatMessage(format, args));
			}
		}

		// 打印Json时，如果json内容是空的，输出错误； 如果json内容不是有效的json，则输出错误；
		public static void printJson(String tag, String jsonSrc) {
			// Example: "[{\"a\":1}]" is reprinted as an indented array; input with leading
			// whitespace logs only the format note.
			if (enabled) {
				if (isEmpty(jsonSrc)) {
					printLog(Log.ERROR, tag, "Empty/Null json content");
					return;
				}
				try {
					if (jsonSrc.startsWith("{")) {
						JSONObject jsonObject = new JSONObject(jsonSrc);
						printLog(Log.DEBUG, tag, jsonObject.toString(4));
					} else if (jsonSrc.startsWith("[")) {
						JSONArray jsonArray = new JSONArray(jsonSrc);
						printLog(Log.DEBUG, tag, jsonArray.toString(4));
					} else {
						printLog(Log.DEBUG, tag, "json content format error");
					}
				} catch (Exception e) {
					// The error output joins the cause or exception text and the unparsed JSON
					// with a newline.
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + jsonSrc);
				}
			}
		}

		// 打印Xml时，如果xml内容是空的，输出错误；
		public static void printXml(String tag, String xml) {
			// Null or empty input is reported as an error and skips transformation.
			if (enabled) {
				if (isEmpty(xml)) {
					printLog(Log.ERROR, tag, "Empty/Null xml content");
					return;
				}
				try {
					StreamSource xmlInput = new StreamSource(new StringReader(xml));
					StreamResult xmlOutput = new StreamResult(new StringWriter());
					Transformer transformer = TransformerFactory.newInstance().newTransformer();
					transformer.setOutputProperty(OutputKeys.INDENT, "yes");
					transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
					transformer.transform(xmlInput, xmlOutput);
					// Adds a newline after the first '>' of the indented XML before logging at
					// debug level.
					printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
				} catch (Exception e) {
					String msg;
					if (e != null) {
						if (e.getCause() != null) {
							msg = e.getCause().toString();
						} else {
							try {
								msg = e.toString();
							} catch (Exception ex) {
								msg = ex.toString();
							}
						}
					} else {
						msg = "null";
					}
					printLog(Log.ERROR, tag, msg + "\n" + xml);
				}
			}
		}
	}
}

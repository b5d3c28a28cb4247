/*
 * Debug helpers that log to logcat under a fixed tag and prefix each message with the calling
 * class and method, found by indexing into the current thread's stack trace. They also write and
 * read files, sleep for whole seconds and format timestamps. The stack offset depends on whether
 * /sdcard exists, which isAndroid uses as its test. Each logging call passes a depth that counts
 * the helper frames between getCallerMethodName and the caller it wants.
 */
package gd;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

public class dbg {

  static String tag = "GDSDK_mobad";

   /**
    * Only this and d(String) check the debug flag; the other overloads always log.
    */
   public static void d() {
     if (!debug)
       return;
     Log.d(tag, getCallerMethodName(1));

   }

  public static void d(String aString) {
    if (!debug)
      return;
    // A depth of 1 skips d's own frame. On Android i becomes 4, so the name is that of the method
    // that called d.
    String methodName = getCallerMethodName(1)+", ";
    Log.d(tag,  methodName+aString);
  }

  public static void d(String aString, int depth) {
    String methodName = getCallerMethodName(depth)+", ";
    Log.d(tag,  methodName+aString);
  }

  /**
   * The parameter tag shadows the field, so this overload logs under the caller's tag.
   */
  public static void d(String tag, String aString) {
    String methodName = getCallerMethodName(1)+", ";
    Log.d(tag,  methodName+aString);
  }

  public static void d(int depth,String aString) {
    String methodName = getCallerMethodName(depth)+", ";
    Log.d(tag,  methodName+aString);
  }
  

  public static void setText(String aLbl) {
    System.out.println("setText: " + aLbl);
  }

   

  public static String getCallerMethodName() {
    return getCallerMethodName(0);
  }

  static public String getCallerMethodName(int depth) {

    StackTraceElement[] st = Thread.currentThread().getStackTrace();

    int i;
    // With depth 0 the index is 3 on Android or 2 elsewhere, which is the caller of
    // getCallerMethodName. Each added depth moves one frame further out.
    if ( isAndroid() ) {
      // 安卓的调用栈，第3个是真正的调用者
      i = 3 + depth;
    } else {
      // java (swing)
      // 第2个是调用者
      i = 2 + depth;
    }

    StringBuffer buf = new StringBuffer(st[i].getClassName()).append(".")
                       .append(st[i].getMethodName()).append("()");
    return buf.toString();
  }

  public static void printStack() {
    StackTraceElement[] st = Thread.currentThread().getStackTrace();
    StringBuffer buf = new StringBuffer("=============================");
    String name;
    // Starting at 3 follows the Android offset used above, so the listing begins at printStack's
    // caller.
    for ( int i=3; i < st.length; i++ ) {
      name = st[i].getClassName();
      buf.append("\n");
      buf.append("|--");
      buf.append(name);
      buf.append(".");
      buf.append(st[i].getMethodName());
      buf.append("()");
    }

    Log.d(tag, buf.toString());
  }
  
  static boolean debug = true;
  
  static String logs = "";
  
  public static void writeLog(String aLog) {
    // Depth 2 skips both writeLog and d, so the logged name is writeLog's caller.
    d(aLog, 2);
  }

  public static void writeLog(String strfilename, String strBuffer,
                              boolean notOverWrite) {
    try {
      // The byte 10 is a newline written after the text. notOverWrite set to true appends, and
      // false truncates the file.
      byte[] buffer = { 10 };
      File file = new File(strfilename);
      FileOutputStream bw = new FileOutputStream(file, notOverWrite);
      bw.write(strBuffer.getBytes());
      bw.write(buffer);
      bw.close();
    } catch (Exception e) {
      Log.d(tag, "writeLog e:" + e.toString());
    }
  }

  public static boolean writeLog(String aFileNamet, byte[] data) {

    // Overwrites the file and returns false if any step threw.
    return writeLog(aFileNamet, data,false);
 
  }
  
  public static boolean writeLog(String aFileNamet, byte[] data,boolean append) {
    try {
      File file = new File(aFileNamet);
      FileOutputStream out = new FileOutputStream(file, append);
      out.write(data);
      out.flush();
      out.close();
      return true;
    } catch (Exception e) {
      d("writeLog e:" + e.toString());
    }
    return false;
  }

  public static void writeLog(String aFileNamet, byte[] data,int offset,int len,boolean append) {
    try {
      File file = new File(aFileNamet);
      FileOutputStream out = new FileOutputStream(file, append);
      out.write(data,offset,len);
      out.flush();
      out.close();
    } catch (Exception e) {
      d("writeFile e:" + e.toString());
    }
    
  }


  
  public static byte[] readFile(String aFileName) {
    try {
      File file = new File(aFileName);
      if (!file.exists())
        return null;

      // The file's length sizes the buffer, and a reported length of 0 falls back to 4096. An
      // empty file still gives null, because read returns -1 and the negative array size throws
      // into the outer catch.
      int buffsize =  (int)file.length();
      if (buffsize == 0)
        buffsize = 1024 * 4;
      byte[] buffer = new byte[buffsize];

      // The stream is closed on every way out, the exceptions included.
      try (FileInputStream fis = new FileInputStream(file)) {
        int len = fis.read(buffer);
        // Trims to the bytes actually read in this single read. For example, a 10-byte file fills
        // all 10 bytes and is returned without a copy.
        if (len < buffsize) {
          byte[] o = new byte[len];
          System.arraycopy(buffer, 0, o, 0, len);
          buffer = o;
        }
        return buffer;
      }
    } catch (Exception e) {
    }
    return null;
  }

  public static String readFileString(String aFileName) {
    try {
      byte[] data = readFile(aFileName);
      // A missing, empty or unreadable file all yield null.
      if (data == null || data.length == 0)
        return null;

      return new String(data, "UTF-8");
      
    } catch (Exception e) {
      d(e.toString());
    }

    return null;
  }

  public static void sleep(int aSec) {
    try {
      Thread.sleep(aSec * 1000);
    } catch (InterruptedException e) {
      // The interrupt is kept for the caller to see.
      Thread.currentThread().interrupt();
    } catch (Exception e) {

    }
  }

  public static boolean isAndroid() {
    File sdcard = new File("/sdcard");
    return sdcard.exists();
  }
  
  public static String getTimestamp(long aTime,String format) {
    SimpleDateFormat sdf = new SimpleDateFormat(format);
    // The long is formatted as milliseconds since the epoch, in the default time zone and locale.
    return sdf.format(aTime);
  }

  public static String getTimestampEx() {
    
    // Gives a 12-character time of day with milliseconds.
    return getTimestamp("HH:mm:ss.SSS");
  }
  
  public static String getTimestamp() {
    // yyyyMMddHHmmss
    return getTimestamp("yyyyMMddHHmmss");
  }
  public static String getTimestamp(String format) {
    return getTimestamp( System.currentTimeMillis(),format);
  }

 

}

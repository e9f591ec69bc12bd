/*
 * Stores serialized events as files in per-session directories and reads and writes report files
 * as UTF-8 text. persistEvent serializes an event and writes it under a name built from a shared
 * counter. It then lists that session's event files, sorts them and deletes from the front until
 * their number fits a limit read from settings. listAllFiles gathers report files from three
 * directories of the file store into one ordered list, and listSessionIdsDescending lists the
 * session directory names.
 */
package app.crashlytics;

import B6.f_2;

import B9.g_2;

import D0.B_2;

import La.k;

import S7.h_2;
import S7.j_2;

import V7.K0_2;

import Va.p_2;

import Y7.c_2;

import app.util.AppUtils;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import text.StringBuilders;

public final class CrashReportStore {

  public static final int MAX_SESSIONS = 15;

  public static final W7.c_2 SERIALIZER = new W7.c_2();
  public static final B_2 FILE_COMPARATOR = new B_2(8);
  public static final h_2 SESSION_FILTER = new h_2(2);
  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

  /**
   * Shared by all persistEvent calls on this instance; getAndIncrement gives each event a distinct
   * sequence number, even across threads.
   */
  public final AtomicInteger eventCounter = new AtomicInteger(0);
  public final c_2 fileStore;
  public final k settings;
  public final j_2 fileNamer;

  public CrashReportStore(c_2 fileStore, k settings, j_2 reportFileNames) {
    this.fileStore = fileStore;
    this.settings = settings;
    this.fileNamer = reportFileNames;
  }

  public static void deleteFiles(List<File> files) {
    for (File file : files) {
      file.delete();
    }
  }

  /**
   * Reads in 8 KB chunks until read returns 0 or -1. Decoding only once the whole file is buffered
   * means a multi-byte UTF-8 character split across two chunks still decodes correctly.
   */
  public static String readFile(File file) throws IOException {
    byte[] buffer = new byte[8192];
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try (SentryFileInputStream fileInputStream = f_2.s(file, new FileInputStream(file))) {
      int readBytes;
      while ((readBytes = fileInputStream.read(buffer)) > 0) {
        baos.write(buffer, 0, readBytes);
      }
      return new String(baos.toByteArray(), UTF8_CHARSET);
    }
  }

  /**
   * FileOutputStream opens without append, so any existing content is replaced; try-with-resources
   * closes the writer, which flushes the encoded text.
   */
  public static void writeFile(File file, String text) throws IOException {
    try (OutputStreamWriter writer =
        new OutputStreamWriter(
            g_2.m(new FileOutputStream(file), file), UTF8_CHARSET)) {
      writer.write(text);
    }
  }

  /**
   * Files from n and o are sorted together, while files from m are sorted on their own and
   * appended afterwards. So m's files always come last, whatever the comparator would say about
   * them.
   */
  public final ArrayList<File> listAllFiles() {
    ArrayList<File> list = new ArrayList<>();
    c_2 store = this.fileStore;

    list.addAll(c_2.w(((File) store.n).listFiles()));
    list.addAll(c_2.w(((File) store.o).listFiles()));

    Collections.sort(list, FILE_COMPARATOR);

    List<File> metadataFiles = c_2.w(((File) store.m).listFiles());
    Collections.sort(metadataFiles, FILE_COMPARATOR);
    list.addAll(metadataFiles);

    return list;
  }

  /**
   * Names are ordered by natural String order and then reversed; duplicate names collapse into one
   * entry.
   */
  public final NavigableSet listSessionIdsDescending() {
    return new TreeSet<>(c_2.w(((File) fileStore.l_2).list())).descendingSet();
  }

  public final void persistEvent(K0_2 event, String sessionId, boolean isCrash) {
    c_2 store = this.fileStore;

    // Field i of these limits is the most event files a session may keep after this write.
    p_2 limits = this.settings.e().a;

    String serializedEvent = W7.c_2.a.c(event);
    Locale locale = Locale.US;

    // Padding to ten digits fits every non-negative int. Counter 42 gives "0000000042", so the
    // file is "event0000000042", or "event0000000042_" for a crash.
    String counter = String.format(locale, "%010d", this.eventCounter.getAndIncrement());
    String suffix = isCrash ? "_" : "";

    String filename = StringBuilders.concat("event", counter, suffix);

    // A failed write is only logged and not rethrown, so the trimming below still runs for the
    // session.
    try {
      writeFile(store.q(sessionId, filename), serializedEvent);
    } catch (IOException e) {
      AppUtils.logWarningWithException(
          "FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
    }

    h_2 filter = new h_2(3);

    File sessionDir = new File((File) store.l_2, sessionId);
    // Creates the session directory if it is absent, so the listing below works even when no file
    // was written.
    sessionDir.mkdirs();

    List<File> files =
        c_2.w(sessionDir.listFiles(filter));

    // This order decides which files the loop below deletes first.
    Collections.sort(files, new B_2(9));

    int count = files.size();
    int maxEvents = limits.i;

    List<File> filesToDelete = files;

    // Drop the oldest event files until the session is within the configured limit.
    for (File file : filesToDelete) {
      // With 12 files and a limit of 10, the first two files in sorted order are passed to c_2.v;
      // count then reaches 10 and the method returns.
      if (count <= maxEvents) {
        return;
      }
      c_2.v(file);
      count--;
    }
  }
}

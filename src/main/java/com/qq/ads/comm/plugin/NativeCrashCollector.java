/*
 * Scans the app's most recent process exit record for a native crash on Android API 31 and later,
 * parses its trace stream and reports the crash only when a stack frame names one of the given
 * process names or contains a JNI entry point of a library from NativeLibs. The path runs from
 * scheduleExitScan through a delayed main-thread post to collectNativeCrashes, then through
 * CrashParser.parse to fillCrashInfo, which decides whether CrashReporter gets the crash. Failures
 * go to reportError with code 1 for trace read errors, 2 for any other throwable and 3 for an
 * empty stack.
 */
package com.qq.ads.comm.plugin;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NativeCrashCollector {
    public static void reportError(int code, String msg) {
        // The message travels as the "msg" parameter, while the code is passed as a separate
        // argument of the fixed event.
        ReportParams reportParams = ParamBuilderHolder.builder.build("msg", msg);
        EventReporter.report(9700003, null, Integer.valueOf(code), reportParams);
    }

    private static void fillCrashInfo(CrashInfo info, ApplicationExitInfo exitInfo, String processNames) {
        info.setTimestamp(exitInfo.getTimestamp());
        List<String> pnames = new ArrayList<>();
        // A comma list such as "a, ,b" yields the names "a" and "b": each piece is trimmed, blank
        // pieces are dropped and the rest are escaped before matching.
        if (processNames != null && !processNames.isEmpty()) {
            String[] split = processNames.split(",");
            for (String pn : split) {
                if (pn != null && !pn.trim().isEmpty()) {
                    pnames.add(CrashStrings.escape(pn.trim()));
                }
            }
        }
        String[] libraryNames = NativeLibs.getLibraryNames();
        String soName = null;
        boolean isPlugin = false;
        // Frames are scanned in order and the first match wins; a process-name match is checked
        // before library names, so it takes precedence within the same frame.
        List<String> frames = info.getStackLines();
        Iterator<String> its = frames.iterator();
        while (true) {
            if (!its.hasNext()) {
                break;
            }
            String frame = its.next();
            Iterator<String> it2 = pnames.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                String pn2 = it2.next();
                if (frame.contains(pn2)) {
                    isPlugin = true;
                    // The matched escaped process name itself becomes the so name.
                    soName = pn2;
                    break;
                }
            }
            if (isPlugin) {
                break;
            }
            if (libraryNames != null) {
                String[] strArr = libraryNames;
                int length = strArr.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    String lib = strArr[i];
                    // JNI entry points are named Java_<package_with_underscores>
                    if (frame.contains("Java_" + lib.replace('.', '_'))) {
                        String path = findSoPath(frame);
                        if (path != null) {
                            int slash = path.lastIndexOf(47);
                            // A path like "/data/app/x/lib/libfoo.so" gives "libfoo.so"; a path
                            // with no slash or ending in one is kept whole.
                            if (slash < 0 || slash >= path.length() - 1) {
                                soName = path;
                            } else {
                                soName = path.substring(slash + 1);
                            }
                        } else {
                            // Used only when no absolute path is found; if this also fails, soName
                            // stays null but the crash still counts as a match.
                            String name = extractSoName(frame);
                            if (name != null) {
                                soName = name;
                            }
                        }
                        isPlugin = true;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            if (isPlugin) {
                break;
            }
        }
        // Set in both outcomes, but the info is reported only when some frame matched.
        info.setNative(isPlugin);
        if (isPlugin && soName != null) {
            info.setSoName(soName);
        }
        if (isPlugin) {
            new CrashReporter().report(info);
        }
    }

    public static void scheduleExitScan(final ExitEvent event) {
        // Only events of type 1 start a scan; all others are ignored.
        if (event.getType() != 1) {
            return;
        }
        int sdk = Build.VERSION.SDK_INT;
        // getHistoricalProcessExitReasons trace streams need API 31
        if (sdk < 31) {
            return;
        }
        // The scan runs 5000 ms later on the main thread, using the process names as they are when
        // it runs.
        MainThreadHandler.get().postDelayed(new Runnable() {
            @Override
            public void run() {
                NativeCrashCollector.scanNativeCrashes(event.getProcessNames());
            }
        }, 5000);
    }

    public static void scanNativeCrashes(String processNames) {
        collectNativeCrashes(processNames);
    }

    private static String findSoPath(String frame) {
        // Only absolute paths under /data, /system or /apex ending in ".so" match; whitespace,
        // quotes and pipes end the path.
        Matcher matcher = Pattern.compile("(/(?:data|system|apex)[^\\s\"'|]+\\.so)").matcher(frame);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    private static String extractSoName(String frame) {
        // Takes the first run of characters without slash or whitespace that ends in ".so".
        Matcher matcher = Pattern.compile("([^/\\s]+\\.so)").matcher(frame);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    private static void collectNativeCrashes(String processNames) {
        InputStream is = null;
        try {
            Context ctx = AppContextProvider.getInstance().getContext();
            // "activity" is the ActivityManager service name.
            ActivityManager am = (ActivityManager) ctx.getSystemService("activity");
            String pkg = ctx.getPackageName();
            // Pid 0 selects every process of the package and the limit 1 keeps only the newest
            // exit record, so the loop sees at most one entry.
            List<ApplicationExitInfo> exitInfoList = am.getHistoricalProcessExitReasons(pkg, 0, 1);
            if (exitInfoList.isEmpty()) {
                return;
            }
            Iterator<ApplicationExitInfo> it = exitInfoList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ApplicationExitInfo exitInfo = it.next();
                // 5: native crash
                if (exitInfo.getReason() == 5) {
                    // The stream is closed in the finally block for each entry, and a close
                    // failure is ignored.
                    try {
                        is = exitInfo.getTraceInputStream();
                        if (is != null) {
                            CrashInfo clsCrashInfo = CrashParser.parse(is);
                            if (clsCrashInfo.getStackLines() == null || clsCrashInfo.getStackLines().isEmpty()) {
                                reportError(3, "stacktrace is empty");
                            } else {
                                fillCrashInfo(clsCrashInfo, exitInfo, processNames);
                            }
                        }
                    } catch (IOException e) {
                        reportError(1, e.toString());
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            }
        } catch (Throwable e2) {
            // Catches failures from context or service lookup and from parsing or reporting, while
            // trace read IOExceptions are already reported as code 1.
            reportError(2, e2.toString());
        }
    }
}

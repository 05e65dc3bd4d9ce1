/*
 * Tests FileScanner in a temporary folder with plain JUnit. scan runs asynchronously and reports
 * once through ScanListener.onScanComplete, so the helper blocks on a latch before it returns the
 * result. The cases are a flat result, a folder tree, a single file, an empty folder and a blank
 * path.
 */
package com.torvavel.tracker.step.core.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class FileScannerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Written in the listener callback and read after the latch await, which makes the write
     * visible to the test thread.
     */
    private List<FileScanner.FileNode> result;
    private long reportedStart;

    /**
     * Accepts every folder and rejects files ending in ".tmp". Fails if the scan does not complete
     * within 5 seconds, and checks that the scanner no longer reports scanning.
     */
    private List<FileScanner.FileNode> scan(String path, boolean recursive) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        FileScanner scanner = new FileScanner(new FileScanner.ScanListener() {
            public boolean acceptDirectory(File file) { return true; }
            public boolean acceptFile(File file) { return !file.getName().endsWith(".tmp"); }
            public void onScanComplete(List<FileScanner.FileNode> all, long startTime, long endTime) {
                result = all;
                reportedStart = startTime;
                done.countDown();
            }
        });
        scanner.scan(path, recursive);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(!scanner.isScanning());
        return result;
    }

    /**
     * Renders a folder node as "name/" plus its children's names. Each level is sorted so that the
     * scanner's order does not matter, for example "[a.txt, sub/[b.txt]]".
     */
    private static List<String> names(List<FileScanner.FileNode> nodes) {
        List<String> names = new ArrayList<>();
        for (FileScanner.FileNode node : nodes) {
            names.add(node.file.getName() + (node.children == null ? "" : "/" + names(node.children)));
        }
        java.util.Collections.sort(names);
        return names;
    }

    @Test
    public void scansFlatTreeSingleFileAndBlankPath() throws Exception {
        File root = tmp.newFolder("root");
        new File(root, "a.txt").createNewFile();
        new File(root, "skip.tmp").createNewFile();
        File sub = new File(root, "sub");
        sub.mkdir();
        new File(sub, "b.txt").createNewFile();

        // Flat: files of subfolders land in one list, no folder nodes; rejected files left out.
        assertEquals("[a.txt, b.txt]", names(scan(root.getPath(), false)).toString());
        // Tree: the folder is a node with its children.
        assertEquals("[a.txt, sub/[b.txt]]", names(scan(root.getPath(), true)).toString());
        // A single file is reported as itself.
        assertEquals("[a.txt]", names(scan(new File(root, "a.txt").getPath(), true)).toString());
        // An empty folder reports null; a blank path reports null with -1 times.
        assertNull(scan(tmp.newFolder("empty").getPath(), true));
        assertNull(scan("  ", true));
        // The blank path also reports -1 as its start time.
        assertEquals(-1, reportedStart);
    }
}

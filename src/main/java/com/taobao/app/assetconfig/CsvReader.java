package com.taobao.app.assetconfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取asset下的csv配置：第一行为表头，其余每行一条记录，逗号分隔
 */
public class CsvReader {

    public static boolean isValidPath(String filePath) {
        return filePath != null && filePath.endsWith(".csv");
    }

    /**
     * The first line's cells, or null for an empty file. The stream is closed.
     */
    public static String[] readHeader(InputStream input) throws IOException {
        List<String[]> lines = readLines(input);
        return lines.isEmpty() ? null : lines.get(0);
    }

    /**
     * Every line after the header, blank lines left out. The stream is closed.
     */
    public static List<String[]> readRows(InputStream input) throws IOException {
        List<String[]> lines = readLines(input);
        return lines.isEmpty() ? lines : lines.subList(1, lines.size());
    }

    private static List<String[]> readLines(InputStream input) throws IOException {
        List<String[]> lines = new ArrayList<String[]>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().length() > 0) {
                    lines.add(line.split(",", -1));
                }
            }
        } finally {
            reader.close();
        }
        return lines;
    }
}

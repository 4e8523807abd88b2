package util;

import data.ContactInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/**
 * Reads "name,number,number..." lines from a file through FileConnection and hands out every
 * number of every contact in turn.
 */
public class CSVFileParser extends ContactSource {

    private FileConnection connection;
    private InputStream in;
    private long size;
    private long read;
    private String line;

    public CSVFileParser(String path) throws Exception {
        connection = (FileConnection) Connector.open(path, Connector.READ);
        size = connection.fileSize();
        in = connection.openInputStream();
        line = readLine();
    }

    /**
     * The next line without its line end, or null at the end of the file, which is then closed.
     */
    private String readLine() throws IOException {
        int c = in.read();
        if (c < 0) {
            in.close();
            connection.close();
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (; c >= 0 && c != '\n'; c = in.read()) {
            read++;
            if (c != '\r') {
                bytes.write(c);
            }
        }
        if (c == '\n') {
            read++;
        }
        return new String(bytes.toByteArray());
    }

    public int getPercentageCompleted() {
        return (size > 0) ? (int) (read * 100 / size) : 100;
    }

    protected boolean hasNextContact() {
        return line != null;
    }

    protected Vector nextContact() throws Exception {
        Vector numbers = new Vector();
        Vector phones = new ContactInfo(line, false).getPhoneNumbers();
        for (int i = 0; i < phones.size(); i++) {
            numbers.addElement(((ContactInfo.PhoneNumber) phones.elementAt(i)).number.trim());
        }
        line = readLine();
        return numbers;
    }
}

// Stands in for the ad library's proto message of a batch ad response, read from and written to bytes.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class AdResponseProto {
    public final byte[] requestId;
    public final InventoryResponse[] inventoryResponses;

    public AdResponseProto(byte[] requestId, InventoryResponse[] inventoryResponses) {
        this.requestId = requestId;
        this.inventoryResponses = inventoryResponses;
    }

    public byte[] getRequestId() {
        return requestId;
    }

    public static AdResponseProto parseFrom(byte[] bytes) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
            byte[] requestId = readBytes(in);
            int count = in.readInt();
            InventoryResponse[] responses = count < 0 ? null : new InventoryResponse[count];
            for (int i = 0; i < count; i++) {
                byte[] responseId = readBytes(in);
                String requestIv = in.readUTF();
                int clients = in.readInt();
                ClientResponse[] clientResponses = clients < 0 ? null : new ClientResponse[clients];
                for (int j = 0; j < clients; j++) {
                    clientResponses[j] = new ClientResponse(readBytes(in), in.readLong());
                }
                responses[i] = new InventoryResponse(responseId, requestIv, clientResponses);
            }
            return new AdResponseProto(requestId, responses);
        } catch (IOException e) {
            throw new IllegalArgumentException("malformed ad response", e);
        }
    }

    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            writeBytes(out, requestId);
            out.writeInt(inventoryResponses == null ? -1 : inventoryResponses.length);
            for (int i = 0; inventoryResponses != null && i < inventoryResponses.length; i++) {
                InventoryResponse response = inventoryResponses[i];
                writeBytes(out, response.responseId);
                out.writeUTF(response.requestIv);
                out.writeInt(response.clientResponses == null ? -1 : response.clientResponses.length);
                for (int j = 0; response.clientResponses != null && j < response.clientResponses.length; j++) {
                    writeBytes(out, response.clientResponses[j].data);
                    out.writeLong(response.clientResponses[j].cacheTtlSec);
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return data;
    }

    private static void writeBytes(DataOutputStream out, byte[] data) throws IOException {
        out.writeInt(data.length);
        out.write(data);
    }
}

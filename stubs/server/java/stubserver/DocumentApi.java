// Stand-in backend: uploaded pictures. DocRecord/Save keeps the base64 file in the table documents
// (docId, transId, transType, fileName, fileExtension, fileString) under the TransId and TransType
// it came with (1 before repair, 2 after repair, 3 avatar); an avatar also becomes the docId of the
// user whose picTransId is that TransId. Document/DocGet answers the file's bytes by docId.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class DocumentApi {
    private DocumentApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("docrecord/save", DocumentApi::save);
        routes.put("document/docget", DocumentApi::get);
    }

    private static Object save(Request req) {
        String transId = req.param("TransId");
        String content = req.param("FileString");
        if (transId == null || transId.isEmpty()) {
            throw new BizException("缺少TransId");
        }
        if (content == null || content.trim().isEmpty()) {
            throw new BizException("文件内容为空");
        }
        content = content.replaceAll("\\s", "");
        try {
            Base64.getDecoder().decode(content);
        } catch (IllegalArgumentException e) {
            throw new BizException("文件内容有误");
        }
        JSONObject doc = new JSONObject(true);
        doc.put("docId", String.valueOf(req.store().nextId("documents", "docId")));
        doc.put("transId", transId);
        doc.put("transType", req.param("TransType"));
        doc.put("fileName", req.param("FileName"));
        doc.put("fileExtension", req.param("FileExtension"));
        doc.put("fileString", content);
        req.store().insert("documents", doc);
        if ("3".equals(req.param("TransType"))) {
            for (JSONObject user : req.store().findAll("users", "picTransId", transId)) {
                user.put("docId", doc.getString("docId"));
            }
        }
        return doc.getString("docId");
    }

    private static Object get(Request req) {
        JSONObject doc = req.store().find("documents", "docId", req.param("docId"));
        if (doc == null) {
            throw new BizException("文件不存在");
        }
        return Base64.getDecoder().decode(Store.str(doc, "fileString"));
    }

    /** The docIds kept under transId and transType, in upload order. */
    static List<String> docIds(Store store, String transId, String transType) {
        List<String> ids = new ArrayList<>();
        for (JSONObject doc : store.findAll("documents", "transId", transId)) {
            if (transType.equals(Store.str(doc, "transType"))) {
                ids.add(Store.str(doc, "docId"));
            }
        }
        return ids;
    }
}

// Stand-in backend: repairs and new boxes. Tables: repairRelations (pK_RSRDRelation, subjectName,
// description; one row per subject and description), repairReasons (pK_RepairReason, reasonName),
// repairRecords (pK_RepairRecord, transId, containerCode, pK_RSRDRelation, pK_RepairReason, remark,
// createdBy, pK_SysRole, repairStatus "0" to confirm / "1" confirmed, createdDate, confirmedBy,
// confirmedDate) and containers (PackageContainer/Save adds to it). A repair needs a known box
// code; its photos are the documents under its transId (DocumentApi).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class RepairApi {
    private RepairApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("repairrecord/rsrdrelationgetlist", RepairApi::relations);
        routes.put("repairrecord/repairreasongetlist", req -> req.store().table("repairReasons"));
        routes.put("repairrecord/saverepairrecord", RepairApi::save);
        routes.put("repairrecord/getlist", RepairApi::list);
        routes.put("repairrecord/getrepairrecorddetails", req -> view(req.store(), record(req)));
        routes.put("repairrecord/confirmrepairrecord", RepairApi::confirm);
        routes.put("packagecontainer/save", RepairApi::saveContainer);
    }

    /** Subjects in seed order, each with its descriptions. */
    private static Object relations(Request req) {
        Map<String, JSONArray> bySubject = new LinkedHashMap<>();
        for (JSONObject row : req.store().table("repairRelations")) {
            JSONObject desc = new JSONObject(true);
            desc.put("pK_RSRDRelation", Store.str(row, "pK_RSRDRelation"));
            desc.put("description", Store.str(row, "description"));
            bySubject.computeIfAbsent(Store.str(row, "subjectName"), k -> new JSONArray()).add(desc);
        }
        List<JSONObject> subjects = new ArrayList<>();
        for (Map.Entry<String, JSONArray> e : bySubject.entrySet()) {
            JSONObject subject = new JSONObject(true);
            subject.put("subjectName", e.getKey());
            subject.put("data", e.getValue());
            subjects.add(subject);
        }
        return subjects;
    }

    private static Object save(Request req) {
        Store store = req.store();
        String code = req.param("ContainerCode");
        if (code == null || code.isEmpty()) {
            throw new BizException("请输入料箱编码");
        }
        if (store.find("containers", "containerCode", code) == null) {
            throw new BizException("料箱" + code + "不存在，请先新增料箱");
        }
        if (store.find("repairRelations", "pK_RSRDRelation", req.param("PK_RSRDRelation")) == null) {
            throw new BizException("请选择维修项目和维修描述");
        }
        if (store.find("repairReasons", "pK_RepairReason", req.param("PK_RepairReason")) == null) {
            throw new BizException("请选择维修原因");
        }
        String transId = req.param("TransId");
        JSONObject row = new JSONObject(true);
        row.put("pK_RepairRecord", store.nextId("repairRecords", "pK_RepairRecord"));
        row.put("transId", transId == null || transId.isEmpty() ? UUID.randomUUID().toString() : transId);
        row.put("containerCode", code);
        row.put("pK_RSRDRelation", req.param("PK_RSRDRelation"));
        row.put("pK_RepairReason", req.param("PK_RepairReason"));
        row.put("remark", req.param("Remark"));
        row.put("createdBy", req.param("CreatedBy") != null ? req.param("CreatedBy") : req.userId());
        row.put("pK_SysRole", req.param("PK_SysRole"));
        row.put("repairStatus", "0");
        row.put("createdDate", now());
        store.insert("repairRecords", row);
        return row.get("pK_RepairRecord");
    }

    /** The user's records in the asked status, newest first. */
    private static Object list(Request req) {
        String user = req.param("CreatedBy") != null ? req.param("CreatedBy") : req.userId();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : req.store().findAll("repairRecords", "createdBy", user)) {
            if (String.valueOf(req.param("RepairStatus")).equals(Store.str(row, "repairStatus"))) {
                rows.add(0, view(req.store(), row));
            }
        }
        return rows;
    }

    private static Object confirm(Request req) {
        JSONObject row = record(req);
        if ("1".equals(Store.str(row, "repairStatus"))) {
            throw new BizException("该维修记录已确认");
        }
        row.put("repairStatus", "1");
        row.put("confirmedBy", req.param("ConfirmedBy") != null ? req.param("ConfirmedBy") : req.userId());
        row.put("confirmedDate", now());
        return row.get("pK_RepairRecord");
    }

    private static JSONObject record(Request req) {
        JSONObject row = req.store().find("repairRecords", "pK_RepairRecord", req.param("PK_RepairRecord"));
        if (row == null) {
            throw new BizException("维修记录不存在");
        }
        return row;
    }

    /** A record with its subject, description and reason names and its before/after photo docIds. */
    private static JSONObject view(Store store, JSONObject row) {
        JSONObject relation = store.find("repairRelations", "pK_RSRDRelation", Store.str(row, "pK_RSRDRelation"));
        JSONObject reason = store.find("repairReasons", "pK_RepairReason", Store.str(row, "pK_RepairReason"));
        JSONObject v = new JSONObject(true);
        v.putAll(row);
        v.put("subjectName", Store.str(relation, "subjectName"));
        v.put("description", Store.str(relation, "description"));
        v.put("reasonName", Store.str(reason, "reasonName"));
        v.put("beforeReapairDocList", DocumentApi.docIds(store, Store.str(row, "transId"), "1"));
        v.put("afterReapairDocList", DocumentApi.docIds(store, Store.str(row, "transId"), "2"));
        return v;
    }

    /** A new box; its model is the picked one (PK_PackageContainerName), else the typed model name. */
    private static Object saveContainer(Request req) {
        Store store = req.store();
        String code = req.param("ContainerCode");
        if (code == null || code.isEmpty()) {
            throw new BizException("请输入料箱编码");
        }
        if (store.find("containers", "containerCode", code) != null) {
            throw new BizException("料箱编码" + code + "已存在");
        }
        String model = req.param("PK_PackageContainerName");
        JSONObject type = model == null || model.isEmpty() ? store.find("containerTypes", "typeName", req.param("ContainerName"))
                : store.find("containerTypes", "pK_PackageContainerName", model);
        if (type == null) {
            throw new BizException("料箱型号不存在");
        }
        JSONObject row = new JSONObject(true);
        row.put("pK_PackageContainer", String.valueOf(store.nextId("containers", "pK_PackageContainer")));
        row.put("containerCode", code);
        row.put("pK_PackageContainerName", Store.str(type, "pK_PackageContainerName"));
        row.put("serialNumber", req.param("SerialNumber"));
        row.put("extentionField", req.param("ExtentionField"));
        row.put("createdBy", req.param("CreatedBy"));
        store.insert("containers", row);
        return row.getString("pK_PackageContainer");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

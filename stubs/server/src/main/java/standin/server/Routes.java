/*
 * Backend stand-in (stubs/server): not part of the app. The route table: every REST route the
 * app's Retrofit services call (see the services under src/main/java), each bound to a generic
 * table-backed handler (Handlers) or to one of the few special ones (Auth, ObjectStore, Special).
 * Table names are the store's (seed.json); "?x" is a request parameter, "$x" a field of the JSON
 * body, "@userId"/"@unitId"/"@tenantId"/"@now" come from the login.
 */
package standin.server;

import static standin.server.Handlers.list;
import static standin.server.Handlers.obj;
import static standin.server.Handlers.patch;
import static standin.server.Handlers.remove;
import static standin.server.Handlers.save;
import static standin.server.Handlers.then;
import static standin.server.Handlers.with;

final class Routes {
    private static final String UPMS = "mis-upms/";
    private static final String BR = "mis-biis-check/app/";
    private static final String CITY = "mis-biis-check/app/city/";
    private static final String TUNNEL = "mis-tunnel-rc/rctunnelappbasicdata/dl/";
    private static final String TUNNEL_UP = "mis-tunnel-rc/rctunnelappchk/";
    private static final String TUNNEL_TEMP = "mis-tunnel-rc/rctunnelapptemp/temp/";
    private static final String SLOPE = "cmct-slope-jianyang/app/";
    private static final String MAINT = "mis-maint/app/";
    private static final String FC = "mis-fc/app/";
    private static final String DM = "mis-dm/";
    private static final String ELE = "mechanical/app/api/0.1/";
    /** The questionnaire's QService is not in the tree; these are the paths this server offers it. */
    private static final String QUESTIONNAIRE = "mis-questionnaire/app/";

    private final Router r = new Router();

    private Routes() {
    }

    static Router build(ObjectStore objects) {
        Routes t = new Routes();
        t.entrance(objects);
        t.commonData(objects);
        t.bridge();
        t.cityBridge();
        t.tunnel();
        t.slope();
        t.patrol();
        t.often();
        t.repair();
        t.maintBasics();
        t.electromechanical();
        t.questionnaire();
        return t.r;
    }

    private Router.Route get(String path, Handlers.Handler h) {
        return r.add("GET", path, h);
    }

    private Router.Route post(String path, Handlers.Handler h) {
        return r.add("POST", path, h);
    }

    private Router.Route put(String path, Handlers.Handler h) {
        return r.add("PUT", path, h);
    }

    private Router.Route delete(String path, Handlers.Handler h) {
        return r.add("DELETE", path, h);
    }

    /** Login, user, tenant, version, pay link (module_entrance EntranceService and MainModel). */
    private void entrance(ObjectStore objects) {
        post(UPMS + "auth/login/app", Auth::login).open();
        get(UPMS + "auth/getTenant", Auth::tenants).open();
        get(UPMS + "auth/permission", Auth::permission);
        get(UPMS + "sysUser/list/{userId}", Auth::userInfo);
        post(UPMS + "sms/sendVcode", Auth::sendCode).open();
        get(UPMS + "sysUser/getVcodeToken", Auth::codeToken).open();
        post(UPMS + "sysUser/modifyPwdWithVcodeToken", Auth::resetPassword).open();
        // stand-in only: the phone's SMS inbox (there is no SMS gateway), see Auth.inbox
        get("standin/sms/inbox", Auth::inbox).open();
        // stand-in only: the patrol tracks (uploadLocations) a user's device sent, to see what reached the server
        get("standin/patrol/tracks", list("patrolTrack").is("userId", "?userId")).open();
        post(UPMS + "sysUser/modifyPwd/{userId}", Auth::changePassword);
        post(UPMS + "sysUser/modifyAvatar/{userId}", Auth::changeAvatar);
        post(UPMS + "upload/file", objects::uploadFile);
        post(UPMS + "upload/files", objects::uploadFiles);
        get("mis-ipms/cache/cache", Special::cache);
        get(UPMS + "app/newVersion/{versionNo}", Special::version);
    }

    /** common_data CDService: base data (BasicDownloader), tasks, structure edits, lists, diagnosis. */
    private void commonData(ObjectStore objects) {
        for (String t : new String[]{"route", "section", "vehicle", "bridge", "tunnel", "culvert", "pavement", "side",
                "tollStation", "highwayGreen", "tsFacility"}) {
            get(UPMS + "offlineData/basics/" + t, list(t).since());
        }
        get(UPMS + "offlineData/dict/structureParam", list("structureParam").since());
        get(UPMS + "offlineData/structureType", list("structureType"));
        get(UPMS + "offlineData/sys/user", list("user").since().eq("unitId", "?unitId"));
        get(UPMS + "app/basicsStructure/bridgeUpperpart", list("bridgeUpperpart"));
        get(UPMS + "app/basicsStructure/tunnelTrunk", list("tunnelTrunk"));
        get(UPMS + "app/basicsStructure/media", list("attachment").where((c, row) -> row.has("rid")));
        get(UPMS + "app/basicsStructure/unitAll", list("unit"));
        get(UPMS + "app/basicsStructure/unitTypeData", list("unitType"));
        get(UPMS + "app/basicsStructure/deleteByCoordinates", Special::deleteCoordinates);
        put(UPMS + "app/basicsStructure/updateStructure", save(null)
                .part("bridg", "bridge").part("tunnel", "tunnel").part("culvert", "culvert")
                .part("tollStation", "tollStation").part("side", "side").part("highwayGreen", "highwayGreen")
                .part("tsFacility", "tsFacility"));
        for (String t : new String[]{"commonParam", "conStrCalibration", "conStrCurve", "conStrCurveMap"}) {
            get(UPMS + "comBasidDataDl/" + t, list(t));
        }
        get(UPMS + "mtcMeasurement/treeList", list("mtcMeasurement").eq("projectId", "?projectId"));
        get(UPMS + "basicsTunnel/queryById/{id}", list("tunnel").is("id", "?id").first());
        get(UPMS + "sysUnit/dropdownBox", list("unit").eq("unitType", "?unitType").spinner1("id", "name"));
        get(UPMS + "sysUser/dropDownBox", list("user").eq("unitId", "?unitId").spinner1("id", "realName"));
        get(UPMS + "sysDepart/list", list("depart").eq("unitId", "?unitId"));
        get(UPMS + "sysproject/projects/{chkType}", list("project").where(Special.hasValue("chkTypes", "?chkType")));
        get(UPMS + "rctask/downloadTasks", list("checkTask").eq("profession", "?profession")
                .where(Special::taskOfUser));
        get(UPMS + "rctask/downloadTaskStruct/{taskId}", Special.withRecords(list("taskStructure").eq("taskId", "?taskId")));
        put(UPMS + "basicsBridge/updateBridge", save("bridge").part("upperparts", "bridgeUpperpart"));
        get(UPMS + "basicsBridge/medias/{ids}", Special::bridgeMedias);
        get(UPMS + "basicsBridge/media/{id}", c -> Special.bridgeMedias(c).getAsJsonArray().get(0));
        get(UPMS + "sysAttachment/list", list("attachment").eq("type", "?type").eq("rid", "?rid"));
        post(UPMS + "sysAttachment/saveOrUpdateBatch", save("attachment"));
        post(UPMS + "basicsCityBridge/batchSaveBasicsCityBridgeData", save("cityBridge").alsoInto("cityBridgeDetail"));
        get("solution/find/alzpsg", Special::analyse);
        get("solution/find/search", Special::diagnose);
        post("solution/find/ensure", save("diagnosisChoice").set("userId", "@userId"));
    }

    /** module_bridge BrService (highway bridges): task imports, dictionaries, exports. */
    private void bridge() {
        get(BR + "import/bridge", list("bridge").struct("id", "taskStructIds"));
        get(BR + "import/bridgeUpperpart", list("bridgeUpperpart").struct("bridgeId", "taskStructIds"));
        get(BR + "import/bridgeMember", list("member").struct("bridgeId", "taskStructIds"));
        get(BR + "import/historyRecord", obj(
                "recordPos", list("bridgeRecord").struct("bridgeId", "taskStructIds"),
                "attributePos", list("bridgeRecord").struct("bridgeId", "taskStructIds").flatten("attributePos"),
                "filePos", list("bridgeRecord").struct("bridgeId", "taskStructIds").flatten("filePos", "extraPhotos")));
        String[][] dicts = {{"part", "part"}, {"subpart", "subpart"}, {"partBridgeType", "partBridgeType"},
                {"memberTemplate", "memberTemplate"}, {"memberTemplateParam", "memberTemplateParam"},
                {"structureParam", "structureParam"}, {"disease", "bridgeDisease"}, {"diseaseScale", "bridgeDiseaseScale"},
                {"attribute", "bridgeAttribute"}, {"diseasePart", "bridgeDiseasePart"},
                {"diseaseBridgeType", "bridgeDiseaseBridgeType"}, {"diseaseSupportType", "bridgeDiseaseSupportType"},
                {"diseaseMaterial", "bridgeDiseaseMaterial"}, {"diseaseAttribute", "bridgeDiseaseAttribute"},
                {"route", "route"}, {"section", "section"}};
        for (String[] d : dicts) {
            get(BR + "import/" + d[0], list(d[1]));
        }
        post(BR + "export/bridgeMember", save("member").set("taskStructId", "?taskStructId"));
        // a reviewed record of an earlier check is uploaded again under its own task structure
        post(BR + "export/bridgeRecord", save("bridgeRecord").prepare((c, r) -> {
            if (Json.str(r, "taskStructId") == null) {
                r.addProperty("taskStructId", c.value("?taskStructId"));
            }
            return r;
        }));
        post(BR + "export/partFile", save("bridgePartFile").set("taskStructId", "?taskStructId"));
        post(BR + "export/concreteAndCarbonization", save("spConcreteStrength").set("taskStructId", "?taskStructId"));
        post(BR + "export/thickness", save("spProtectiveThickness").set("taskStructId", "?taskStructId"));
        post(BR + "export/geometric", save("spGeometricLinear").set("taskStructId", "?taskStructId"));
        get("mis-biis-check/diseaseDiagnosePo/detail", list("bridgeDiagnosis").is("id", "?id")
                .eq("taskStructId", "?taskStructId").firstOrNull());
        post("mis-biis-check/diseaseDiagnosePo/save", save("bridgeDiagnosis"));
    }

    /** module_city_bridge BrService (city bridges, CJJ 99): its own tables under app/city/. */
    private void cityBridge() {
        get(CITY + "import/bridge", obj(
                "basics", list("cityBridge").struct("id", "taskStructIds"),
                "details", list("cityBridgeDetail").struct("id", "taskStructIds")));
        get(CITY + "import/bridgeUpperpart", list("cityBridgeUpperpart").struct("bridgeId", "taskStructIds"));
        get(CITY + "import/bridgeMember", list("cityBridgeMember").struct("bridgeId", "taskStructIds"));
        get(CITY + "import/historyRecord", obj(
                "recordPos", list("cityBridgeRecord").struct("bridgeId", "taskStructIds"),
                "attributePos", list("cityBridgeRecord").struct("bridgeId", "taskStructIds").flatten("attributePos"),
                "filePos", list("cityBridgeRecord").struct("bridgeId", "taskStructIds").flatten("filePos", "extraPhotos"),
                "evaluationPos", list("cityBridgeEvaluation").struct("bridgeId", "taskStructIds"),
                "evaluationFilePos", list("cityBridgeEvaluation").struct("bridgeId", "taskStructIds").flatten("filePos")));
        String[] dicts = {"part", "subpart", "partBridgeType", "memberTemplate", "memberTemplateParam", "structureParam",
                "disease", "diseaseScale", "attribute", "diseasePart", "diseaseBridgeType", "diseaseSupportType",
                "diseaseMaterial", "diseaseAttribute", "route", "section", "bridgeTypeAssociate", "evaluate",
                "evaluateAssociate", "subpartPosition", "diseaseAssociate"};
        for (String d : dicts) {
            get(CITY + "import/" + d, list("city" + Character.toUpperCase(d.charAt(0)) + d.substring(1)));
        }
        post(CITY + "export/bridgeMember", save("cityBridgeMember").set("taskStructId", "?taskStructId"));
        post(CITY + "export/bridgeRecord", save("cityBridgeRecord").set("taskStructId", "?taskStructId"));
        post(CITY + "export/bridgeEvaluate", save("cityBridgeEvaluation").set("taskStructId", "?taskStructId"));
        post(CITY + "export/thickness", save("spProtectiveThickness").set("taskStructId", "?taskStructId"));
        post(CITY + "export/geometric", save("spGeometricLinear").set("taskStructId", "?taskStructId"));
        post(CITY + "export/concreteAndCarbonization", save("spConcreteStrength").set("taskStructId", "?taskStructId"));
    }

    /** module_tunnel TunnelService. */
    private void tunnel() {
        String[][] dicts = {{"tunnels", "tunnel"}, {"attributes", "tunnelMeasureParam"}, {"checkPart", "tunnelCheckPart"},
                {"checkItem", "tunnelCheckItem"}, {"disease", "tunnelDisease"},
                {"diseaseAttributeRelation", "tunnelDiseaseAttribute"}, {"diseaseCheckPart", "tunnelDiseaseCheckPart"},
                {"diseaseRvaRule", "tunnelDiseaseEvaRule"}, {"diseaseGroup", "tunnelDiseaseGroup"},
                {"diseaseGroupCheckItemRelation", "tunnelDiseaseGroupCheckItem"},
                {"diseaseRelationLegend", "tunnelDiseaseRelationLegend"}, {"diseaseLegend", "tunnelLegend"},
                {"structParam", "tunnelStructParam"}};
        for (String[] d : dicts) {
            get(TUNNEL + d[0], list(d[1]));
        }
        get(TUNNEL + "taskUsers/{taskId}", list("tunnelTaskUser").eq("taskId", "?taskId"));
        get(TUNNEL + "devices/{taskId}", list("tunnelTaskDevice").eq("taskId", "?taskId"));
        get(TUNNEL + "hisDiseaseRecord/{taskId}", list("tunnelDiseaseRecord").struct("tunnelId", "taskStructIds"));
        get(TUNNEL + "tunnelTrunkPics/{taskStructId}", list("tunnelTrunkPic").where(
                (c, row) -> c.list("taskStructId").contains(Json.str(row, "taskStructId"))));
        get(TUNNEL_TEMP + "tunnelCrosswalkSize", list("tunnelCrosswalkSize"));
        // The app passes the tunnels' own ids (comma-separated structure ids) to the template routes.
        Handlers.Q templates = list("tunnelTrunkTemplate").where(
                (c, row) -> c.list("taskStructIds").contains(Json.str(row, "tunnelId")));
        get(TUNNEL_TEMP + "tunnelTempRecord/{taskStructIds}", templates);
        get(TUNNEL_TEMP + "tunnelEmeStop/{taskStructIds}", list("tunnelParkBelt").within("relTempId", templates, "relTempId"));
        get(TUNNEL_TEMP + "tunnelWayPassage/{taskStructIds}", list("tunnelCrossAisle").within("relTempId", templates, "relTempId"));
        get(TUNNEL_TEMP + "tunnelTemplateDesign/{taskStructIds}", list("tunnelTemplateDesign").within("relTempId", templates, "relTempId"));
        get(TUNNEL_TEMP + "tunnelConstructionJoint/{taskStructIds}", list("tunnelConstructionJoint").where(
                (c, row) -> c.list("taskStructIds").contains(Json.str(row, "tunnelId"))));
        post(TUNNEL_UP + "saveRecords", save(null).part("records", "tunnelDiseaseRecord"));
        post(TUNNEL_UP + "saveTrunkPics", save("tunnelTrunkPic"));
        post(TUNNEL_UP + "saveNoteBook", save("tunnelNoteBook"));
        post(TUNNEL_UP + "saveTunnelStopOrPassage", save(null).part("emergencyStops", "tunnelParkBelt")
                .part("wayPassages", "tunnelCrossAisle").part("templateDesigns", "tunnelTemplateDesign")
                .part("joints", "tunnelConstructionJoint"));
    }

    /** module_slope SlopeHttpService. */
    private void slope() {
        get(SLOPE + "sysParam/list", list("slopeSysParam"));
        get(SLOPE + "getAppBaseData", Special.slopeBaseData());
        get(SLOPE + "slope/list", list("slope").oneOf("slopeId", "slopeIds"));
        get(SLOPE + "downloadHistoryDiseaseList", list("slopeDiseaseRecord").oneOf("slopeId", "slopeIds"));
        post(SLOPE + "uploadSlopeAppData", save("slopeUpload").part("slopePo", "slope")
                .part("checkTaskStructurePo", "taskStructure").part("slopeDiseaseRecordPos", "slopeDiseaseRecord")
                .part("slopeRecordAttributePos", "slopeRecordAttribute").part("slopeCheckFilePos", "slopeCheckFile")
                .part("slopeFilePo", "slopeFile").part("slopeEvalWebPos", "slopeEvalWebRecord"));
    }

    /** module_maint MaintainService, patrol (mis-maint). */
    private void patrol() {
        get(MAINT + "publish/dropdownBoxTemplate", list("patrolTemplate").eq("patrolType", "?patrolType")
                .eq("projectId", "?projectId").spinner1("id", "name"));
        get(MAINT + "publish/echoEdit/{templateId}", list("patrolTemplate").is("id", "?templateId").first());
        get(MAINT + "publish/list", list("patrolPlan").eq("patrolType", "?patrolType")
                .where((c, row) -> !"1".equals(Json.str(row, "nonTask"))).newestFirst().page());
        get(MAINT + "publish/echoEditPlan/{planId}", list("patrolPlan").is("id", "?planId").first());
        post(MAINT + "publish/add", save("patrolPlan").prepare(Special::newPlan));
        // the non-task list asks travelFlag 3 (its rows show the inspector instead of a section)
        post(MAINT + "publish/addNonTask", save("patrolPlan").prepare(Special::newPlan).set("nonTask", "1")
                .set("travelFlag", "3").answerRow());
        // planStatus is the status to leave out (the app sends FINISH to hide finished tasks)
        get(MAINT + "publish/listNonTask", list("patrolPlan").eq("nonTask", "1").eq("patrolType", "?patrolType")
                .eq("travelFlag", "?travelFlag").eq("registUser", "?registUser").where(Special::notPlanStatus)
                .newestFirst().page());
        put(MAINT + "publish/edit", save("patrolPlan"));
        delete(MAINT + "publish/delete/{planId}", remove("patrolPlan", "?planId"));
        put(MAINT + "publish/switchStatus", patch("patrolPlan", "?planId").set("status", "?status"));
        // registUser (only my tasks) and planStatus (the status to leave out) as in listNonTask
        get(MAINT + "task/list/{patrolType}", Special.withUserFlag(list("patrolPlan").eq("patrolType", "?patrolType")
                .where((c, row) -> !"1".equals(Json.str(row, "nonTask"))).where(Special::planOfUser)
                .where(Special::planOfRegistUser).where(Special::notPlanStatus)));
        get(MAINT + "patrolPlan/historyDisease", list("patrolRecord").eq("routeId", "?routeId")
                .eq("structureType", "?structureType").eq("patrolItemId", "?patrolItemId").eq("pileNo", "?pileNo")
                .where((c, row) -> c.param("planId") == null || !c.param("planId").equals(Json.str(row, "planId")))
                .newestFirst());
        get(MAINT + "patrolPlan/planInfo/{planId}", list("patrolPlan").is("id", "?planId").first());
        get(MAINT + "patrolPlan/points/{planId}", list("patrolPlan").is("id", "?planId").flatten("points"));
        get("mis-maint/app/car/patrolCar/{planId}", Special::planCar);
        get(MAINT + "sysUser/personalize/getbroadcast", list("speakSetting").is("userId", "@userId").firstOrEmpty());
        post(MAINT + "sysUser/personalize/broadcast", save("speakSetting").set("userId", "@userId")
                .prepare(Special::oneSettingPerUser));
        post(MAINT + "patrolPoint/add", save("patrolPoint"));
        get(MAINT + "patrolPoint/page", list("patrolPoint").page());
        put(MAINT + "patrolPoint/updatePoint", save("patrolPoint"));
        delete(MAINT + "patrolPoint/delete/{id}", remove("patrolPoint", "?id"));

        post(MAINT + "patrolResult/sign", Special::signPatrol);
        post(MAINT + "patrolResult/nonTasksign", Special::signPatrol);
        post(MAINT + "patrolResult/uploadLocations", Special::uploadLocations);
        post(MAINT + "patrolResult/endPatrol", Special::endPatrol);
        post(MAINT + "patrolResult/addItem", save("patrolRecord").prepare(Special::newRecord));
        post(MAINT + "patrolResult/addItemDealNow", save("patrolRecord").prepare(Special::newRecord).set("status", "2"));
        // record status as the repair tabs read it: 0 to handle, 1 in repair, 2 done
        post(MAINT + "patrolResult/addItemConstructionNow", save("patrolRecord").prepare(Special::newRecord).set("status", "1"));
        post(MAINT + "patrolResult/maintenanceInstructions", save("patrolRecord").prepare(Special::newRecord)
                .set("maintenanceFlag", "1"));
        post(MAINT + "patrolResult/maintenanceInstructionsEnd", save("patrolRecord").prepare(Special::newRecord)
                .set("maintenanceFlag", "2"));
        post(MAINT + "patrolResult/addItemAndNoticeConstructionNow", Special::recordWithNotice);
        get(MAINT + "patrolResult/dictDisease", list("disease"));
        get(MAINT + "patrolResult/judgeConstruction/{projectId}", Special::hasConstructionUnit);
        get(MAINT + "patrolResult/queryByProject", list("section").where(Special.ofProject("?project")).spinner("id", "name"));
        get(MAINT + "patrolResult/setWorkAmount", Special::workAmount);
        get(MAINT + "patrolResult/getProjectListBySection/{sectionId}", list("project")
                .where(Special.hasValue("sectionIds", "?sectionId")).spinner("id", "name"));
        get(MAINT + "patrolResult/maintenanceInstructionsPage", list("patrolRecord").eq("maintenanceFlag", "1")
                .eq("sectionId", "?sectionId").eq("pileDirection", "?pileDirection").orderBy("pileNo", "?pileOrder", "2")
                .page());
        get(MAINT + "patrolResultItem/pageApp", Special::patrolResult);
        get(MAINT + "patrolResultItem/appSelectById", list("patrolRecord").is("id", "?id").first());
        get(MAINT + "patrolDisease/page", list("patrolRecord").eq("auditFlag", "?auditFlag")
                .eq("patrolType", "?patrolType").newestFirst().page());
        post(MAINT + "patrolDisease/audit", patch("patrolRecord", "$resultItemId").set("auditComment", "$auditComment")
                .set("diseaseCategory", "$diseaseCategory").set("auditFlag", "1").set("auditPerson", "@userName"));
        get("mis-maint/patrolPlan/projectCombox", list("project").where(Special::projectOfUser).map(Special::projectItem));
        get("app/task/init", Special::homeCounts);
    }

    /** module_maint MaintainService, regular inspections (mis-fc). */
    private void often() {
        get(FC + "publish/fc/page", list("oftenPlan").newestFirst().page());
        post(FC + "publish/fc/save", save("oftenPlan").set("status", "0").set("createBy", "@userId")
                .prepare(Special::oftenPlan));
        put(FC + "publish/fc/update", save("oftenPlan").prepare(Special::oftenPlan));
        put(FC + "publish/fc/open", Special::openOftenPlan);
        delete(FC + "publish/fc/delete/{id}", remove("oftenPlan", "?id"));
        get(FC + "publish/fc/query/{id}", list("oftenPlan").is("id", "?id").first());
        get(FC + "publish/fc/routeList", list("route").spinner("id", "name"));
        get(FC + "publish/fc/sectionList/{routeId}", list("section").eq("routeId", "?routeId").spinner("id", "name"));
        get(FC + "publish/fc/querySection", Special::structuresOfSection);
        get(FC + "fcTask/taskData", list("oftenTask").is("userId", "@userId").since("taskLUTime").stamped("taskInfos", "taskLUTime"));
        get(FC + "fcTask/taskStructureData", list("oftenTaskStructure")
                .within("taskId", list("oftenTask").is("userId", "@userId"), "id").since("structureLUTime")
                .stamped("taskStructureInfos", "structureLUTime"));
        get(FC + "fcTask/clockSummaryList", list("oftenTaskStructure").is("taskId", "?taskId").eq("sectionId", "?sectionId")
                .eq("structureType", "?structureType").like("structureName", "?keyword"));
        post(FC + "fcTask/submitResult", Special::submitOftenResult);
        get(FC + "fcTask/resultItemDetail", list("oftenDisRecord").is("id", "?resultItemId").first());
        get(FC + "fcTask/diseaseQuery", Special::oftenDiseaseFilter);
        get(FC + "fcTask/pageResultItem", list("oftenDisRecord").is("taskId", "?taskId").eq("structureId", "?structureId")
                .eq("compId", "?compId").eq("checkItemId", "?checkItemId").newestFirst().page());
        Handlers.Q history = list("oftenDisRecord").is("structureId", "?structureId").eq("compId", "?compId")
                .eq("checkItemId", "?checkItemId").newestFirst().page();
        get(FC + "fcTask/historyDisease", history);
        get(FC + "fcTask/historyDiseaseXZ", history);
        post(FC + "fcSignin/start", save("oftenSign").set("userId", "@userId").set("status", "1").set("startTime", "@now")
                .prepare(Special::oftenSign));
        post(FC + "fcSignin/end", patch("oftenSign", "?taskId").set("status", "2").set("endTime", "@now"));
        // no data while the task has no open sign-in (the app reads null data so)
        get(FC + "fcSignin/info", list("oftenSign").is("taskId", "?taskId").is("status", "1").firstOrNull());
        get(FC + "fcDiseaseCategory/page", list("oftenDisRecord").where(Special::categoryFlag).newestFirst().page());
        post(FC + "fcDiseaseCategory/category", patch("oftenDisRecord", "$resultItemId")
                .set("decisionCategory", "$diseaseCategory").set("diseaseCategory", "$diseaseCategory")
                .set("auditComment", "$auditComment").set("auditPerson", "@userName"));
        get(FC + "basicData/bridgeCompMp", list("bridgeCompMp").pageResponse());
        get(FC + "diseaseDiagnose/echoEdit/{id}", list("diagnosis").is("id", "?id").first());
        post(FC + "diseaseDiagnose/addDiagnose", save("diagnosis").set("userId", "@userId"));
    }

    /** module_maint MaintainService, repair notices, acceptance, monthly plans, disease hall (mis-dm). */
    private void repair() {
        get(DM + "app/maintenanceNotice/getUnitList", list("unit").where(Special.hasValue("projectIds", "?projectId"))
                .eq("unitType", "?unitType").spinner("id", "name"));
        post(DM + "app/maintenanceNotice/add", Special::addNotice);
        get(DM + "app/maintenanceNotice/constructionList/{status}", list("maintenanceNotice").eq("status", "?status").newestFirst());
        get(DM + "app/maintenanceNotice/maintenanceDiseaseList/{id}", Special::noticeDiseases);
        get(DM + "app/maintenanceNotice/selectDiseaseDetail", list("patrolRecord").is("id", "?id")
                .map(Special::diseaseVo).first());
        get(DM + "app/maintenanceNotice/selectDiseaseDetails", list("patrolRecord").oneOf("id", "ids")
                .map(Special::diseaseVo));
        post(DM + "app/maintenanceNotice/saveCondition", Special::saveCondition);
        post(DM + "app/maintenanceNotice/completion/{id}", Special::completeNotice);
        get(DM + "app/maintenanceNotice/diseaseList/{status}", list("patrolRecord").eq("status", "?status").newestFirst()
                .map(Special.isoDates("gmtCreate", "maintainDate").andThen(Special::diseaseVo)));
        get(DM + "app/maintenanceNotice/getNo", Special::noticeNo);
        get(DM + "app/maintenanceAcceptance/list", Special::acceptanceList);
        get(DM + "app/maintenanceAcceptance/diseaseList", list("patrolRecord").is("maintenanceNoticeId", "?id")
                .eq("pileDirection", "?pileDirection").eq("acceptanceStatus", "?acceptanceStatus").orderBy("pileNo", false)
                .map(Special.isoDates("gmtCreate", "maintainDate").andThen(Special::diseaseVo)).page());
        post(DM + "app/maintenanceAcceptance/completion/{id}", Special::completeAcceptance);
        get(DM + "app/maintenanceAcceptance/resultItemReworkInfo", list("rework").is("resultItemId", "?resultItemId")
                .eq("noticeId", "?noticeId").newestFirst().first());
        post(DM + "app/maintenanceAcceptance/acceptance", then(save("rework"),
                patch("patrolRecord", "$resultItemId").set("acceptanceStatus", "$acceptanceStatus").set("isRework", "$isRework")
                        .optional(), patch("maintenanceNotice", "$noticeId").set("acceptanceStatus", "1").optional()));
        post(DM + "mtcMonthlyPlan/add", save("monthlyPlan").set("createBy", "@userId"));
        get(DM + "mtcMonthlyPlan/list", list("monthlyPlan").newestFirst());
        post(DM + "diseaseHall/verifySectionId", Special::verifyPlanSections);
        post(DM + "diseaseHall/timeProcessing", Special::timeProcessing);
        put(DM + "diseaseHall/diseaseReview", Special::diseaseReview);
    }

    /** module_maint MaintainService, dictionaries and base lists under mis-upms (BusinessDownloader). */
    private void maintBasics() {
        String[][] incremental = {{"bridgeCheckItem", "oftenBridgeCheckItem"}, {"tunnelCheckItem", "oftenTunnelCheckItem"},
                {"bridgeComp", "oftenPart"}, {"disease", "disease"}, {"diseaseTenant", "diseaseTenant"},
                {"diseaseComp", "diseasePart"}, {"diseaseSolution", "diseaseSolution"}, {"prop", "attribute"},
                {"propAssociateDisease", "attributeDisease"}, {"tunnelGrade", "oftenTunnelCondition"}, {"inspect", "patrolItem"}};
        for (String[] d : incremental) {
            get(UPMS + "app/basicData/" + d[0], list(d[1]).since());
        }
        get(UPMS + "app/basicData/patrolAssociateDisease", list("patrolItemDisease"));
        get(UPMS + "app/basicData/dropdownBox", list("diseaseDegree"));
        get(UPMS + "app/basicData/selectBox/paramJudge", list("paramJudge"));
        get(UPMS + "app/basicData/selectBox/paramDegree", list("paramDegree"));
        get(UPMS + "app/basicData/selectBox/paramMaintainWayId", list("paramMaintainWay"));
        get(UPMS + "app/basicData/tunnelTrunk", list("structureParam").eq("type", "tunnelTrunk"));
        get(UPMS + "app/basicData/listByProjectId", list("projectRange").eq("projectId", "?projectId").eq("chkType", "?chkType"));
        post(UPMS + "app/basicsPile/pileData", list("stakeNo").since("lutime").orderBy("pileNo", false).pageResponse());
        post(UPMS + "app/basicsPile/add", save("stakeNo").set("createBy", "@userId").set("createUnitBy", "@unitId"));
        delete(UPMS + "app/basicsPile/remove/{id}", remove("stakeNo", "?id"));
        get(UPMS + "offlineData/basics/coordination", obj(
                "collectionAssociates", list("coordinationAssociate").since(),
                "coordinationCollections", list("coordinationCollection").since()));
        get(UPMS + "basicsCoordinationCollection", Special.withPoints(list("coordinationAssociate").eq("sectionId", "?sectionId")
                .eq("location", "?location").eq("structureType", "?structureType").like("structureName", "?structureName")
                .page()));
        post(UPMS + "basicsCoordinationCollection", Special::saveCoordination);
        get(UPMS + "sysUnit/dropdownBoxProject", list("unit").where(Special.hasValue("projectIds", "?projectId"))
                .eq("unitType", "?unitType").spinner1("id", "name"));
        get(UPMS + "sysproject/projectByUnit", list("project").where(Special::projectOfUser).map(Special::projectItem));
        get(UPMS + "sysproject/queryByUser", list("user").where(Special.hasValue("projectIds", "?projectId"))
                .spinner("id", "realName"));
        get(UPMS + "section/queryBySection", list("section").where(Special::sectionOfUser).spinner("id", "name"));
        // the sections a monthly plan may cover (PlanBuildActivity): the user's
        get(UPMS + "section/sectionByMonthlyPlan", list("section").where(Special::sectionOfUser).spinner("id", "name"));
    }

    /** module_maint EleMaintainService (mechanical/app/api/0.1). */
    private void electromechanical() {
        get(ELE + "common/getUnitList", list("unit").where(Special.hasValue("projectIds", "?projectId"))
                .eq("unitType", "?unitType").spinner("id", "name"));
        get(ELE + "common/getTaskUserList", list("user").where(Special::userOfEleTask).map(Special::eleUser));
        get(ELE + "common/structList", list("eleStruct"));
        get(ELE + "common/typeTree", list("eleEquipmentType"));
        get(ELE + "repairTask/list", list("eleTask").eq("structId", "?structId").eq("equipmentTypeId", "?equipmentTypeId")
                .eq("status", "?status").in("status", "multiStatus")
                .where(Special.between("releaseDate", "?releaseDateStart", "?releaseDateEnd")).orderBy("releaseDate", true));
        get(ELE + "repairTask/detail/{id}", with(list("eleTask").is("id", "?id").first(), "faultList",
                list("eleFault").where(Special.hasValue("taskIds", "?id"))));
        post(ELE + "repairTask/add", Special::addEleTask);
        post(ELE + "repairTask/startRepair", then(save("eleRepairStart"),
                patch("eleTask", "$id").set("status", "3").set("statusName", "维修中").set("repairPerson", "$repairPerson").optional(),
                Special.faultsOfTask("$id", 3)));
        post(ELE + "repairTask/repairSave", then(save("eleRepair").prepare(Special::repairSaved), patch("eleTask", "$id").set("repairSaveStatus", "$saveStatus").optional()));
        post(ELE + "repairTask/repairComplete/{id}", then(patch("eleTask", "?id").set("status", "4").set("statusName", "待验收"),
                Special.faultsOfTask("?id", 4)));
        get(ELE + "repairTask/repairDetail/{id}", list("eleRepair").is("id", "?id").firstOrNull());
        post(ELE + "repairTask/startAcceptance", then(save("eleAcceptStart"), patch("eleTask", "$id").set("status", "5").set("statusName", "验收中").optional(),
                Special.faultsOfTask("$id", 5)));
        post(ELE + "repairTask/acceptanceSave", then(save("eleAccept").prepare(Special::acceptanceSaved),
                patch("eleTask", "$id").set("acceptanceStatus", "$acceptanceStatus").optional()));
        post(ELE + "repairTask/acceptanceComplete/{id}", Special::completeEleAcceptance);
        get(ELE + "repairTask/acceptanceDetail/{id}", list("eleAccept").is("id", "?id").firstOrNull());
        get(ELE + "fault/list", list("eleFault").eq("structId", "?structId").eq("equipmentTypeId", "?typeId")
                .eq("faultLevel", "?faultLevel").eq("status", "?status").newestFirst());
        post(ELE + "fault/addList", save("eleFault").set("reportUser", "@userId").set("reportUserName", "@userName")
                .prepare(Special::newFault));
        get(ELE + "download", Special::eleDownload);
        get(ELE + "download/downloadStructMechanicalType2", list("eleStructAssociate"));
        get(ELE + "download/plan", list("elePlanFile"));
        post(ELE + "upload", Special::eleUpload);
        get(ELE + "appMechanicalInspection/inspectionHome", obj("inspectionContent", list("eleCheckType")));
        get(ELE + "appMechanicalInspection/inspectionItm", obj("checkItemTreeVO", list("eleCheckItemTree")));
        get(ELE + "appMechanicalInspection/inspectionFacilities", obj("structVO", list("eleStruct")));
        get(ELE + "appMechanicalInspection/inspectionEquipmentType", obj("typeAndEquipmentTree", list("eleEquipmentType")));
        get(ELE + "appMechanicalInspection/inspectionEquipmentList", obj("mechanicalEquipmentList", list("mechanical_equipment")));
        get(ELE + "appMechanicalInspection/inspectionContent", obj("listContent", list("eleCheckContent")));
        post(ELE + "appMechanicalInspection/uploadInspectionRecord", save(null).part("records", "eleInspectionRecord")
                .part("detailsPos", "eleInspectionDetail").part("faultList", "eleFault").part("attachments", "attachment"));
    }

    /** module_questionnaire (QService): parameters, route lines, disaster records; success code "0". */
    private void questionnaire() {
        get(QUESTIONNAIRE + "param/list", list("questionnaireParam").eq("dictType", "?type").orderBy("orderNo", false));
        get(QUESTIONNAIRE + "line/list", list("questionnaireLine").eq("dictType", "?type"));
        post(QUESTIONNAIRE + "record/save", then(c -> com.google.gson.JsonNull.INSTANCE, save("disasterRecord")
                .set("createBy", "@userId").part("detailInfo", "disasterRecordDetail").part("attachmentList", "disasterAttachment")));
    }
}

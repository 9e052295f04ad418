/*
 * Collects the home screen's to-do data from one JSON object: three counts, a TaskTodo, a list of
 * LogTodo, an InventoryTodo and a list of VisitPlan. fastjson fills the nested objects and lists
 * from the snake_case keys on each field. Parceling nests the other Parcelables: single objects go
 * through writeParcelable and readParcelable, and lists go through writeTypedList and
 * createTypedArrayList with each element type's CREATOR. Writing and reading follow one fixed
 * order, so any field added must go in the same position in both methods.
 */
package com.synovia.crm.app.launcher.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.crm.app.sign.entity.VisitPlan;

import java.util.List;

public class ToDo implements Parcelable {

    public static final Creator<ToDo> CREATOR = new Creator<ToDo>() {
        @Override
        public ToDo createFromParcel(Parcel in) {
            return new ToDo(in);
        }

        @Override
        public ToDo[] newArray(int size) {
            return new ToDo[size];
        }
    };

    @JSONField(name = "wait_pick_auth_shop")
    public int waitPickAuthShop;

    @JSONField(name = "unorder_auth_shop")
    public int unorderAuthShop;

    @JSONField(name = "apply_activity")
    public int applyActivity;

    /**
     * The key task_backlog holds an object, not a list, so fastjson fills it as a single TaskTodo.
     */
    @JSONField(name = "task_backlog")
    public TaskTodo taskTodo;

    /**
     * wait_backlog is a JSON array of LogTodo entries; it stays null if the key is absent.
     */
    @JSONField(name = "wait_backlog")
    public List<LogTodo> logTodoList;

    @JSONField(name = "wait_stock_taking")
    public InventoryTodo inventoryTodo;

    @JSONField(name = "visit_plan")
    public List<VisitPlan> visitPlans;

    public ToDo() {
    }

    /**
     * Reads back in write order: three ints, the task, the log list, the inventory item, then the
     * visit plans.
     */
    public ToDo(Parcel in) {
        waitPickAuthShop = in.readInt();
        unorderAuthShop = in.readInt();
        applyActivity = in.readInt();
        // readParcelable needs a class loader to resolve TaskTodo's CREATOR by name; a null
        // written for taskTodo comes back as null.
        taskTodo = in.readParcelable(TaskTodo.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so a
        // missing list stays null rather than becoming empty.
        logTodoList = in.createTypedArrayList(LogTodo.CREATOR);
        inventoryTodo = in.readParcelable(InventoryTodo.class.getClassLoader());
        // Relies on VisitPlan exposing a CREATOR, which this line uses for each element.
        visitPlans = in.createTypedArrayList(VisitPlan.CREATOR);
    }

    public int getApplyActivity() {
        return applyActivity;
    }

    public InventoryTodo getInventoryTodo() {
        return inventoryTodo;
    }

    public List<LogTodo> getLogTodoList() {
        return logTodoList;
    }

    public TaskTodo getTaskTodo() {
        return taskTodo;
    }

    public int getUnorderAuthShop() {
        return unorderAuthShop;
    }

    public List<VisitPlan> getVisitPlans() {
        return visitPlans;
    }

    public int getWaitPickAuthShop() {
        return waitPickAuthShop;
    }

    public void setApplyActivity(int applyActivity) {
        this.applyActivity = applyActivity;
    }

    public void setInventoryTodo(InventoryTodo inventoryTodo) {
        this.inventoryTodo = inventoryTodo;
    }

    public void setLogTodoList(List<LogTodo> logTodoList) {
        this.logTodoList = logTodoList;
    }

    public void setTaskTodo(TaskTodo taskTodo) {
        this.taskTodo = taskTodo;
    }

    public void setUnorderAuthShop(int unorderAuthShop) {
        this.unorderAuthShop = unorderAuthShop;
    }

    public void setVisitPlans(List<VisitPlan> visitPlans) {
        this.visitPlans = visitPlans;
    }

    public void setWaitPickAuthShop(int waitPickAuthShop) {
        this.waitPickAuthShop = waitPickAuthShop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(waitPickAuthShop);
        parcel.writeInt(unorderAuthShop);
        parcel.writeInt(applyActivity);
        // The flags i are passed on to the nested TaskTodo and InventoryTodo, which ignore them.
        parcel.writeParcelable(this.taskTodo, i);
        // writeTypedList writes the list size and then each item, and it accepts a null list,
        // which the reading constructor turns back into null.
        parcel.writeTypedList(this.logTodoList);
        parcel.writeParcelable(this.inventoryTodo, i);
        parcel.writeTypedList(this.visitPlans);
    }
}

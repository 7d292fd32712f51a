package com.jz.jzdj.douyin.model;

import java.io.Serializable;

/**
 * The mini-app card a Douyin share carries (extra "min_bean" of DouyinShareActivity): its title,
 * description, app id and page url, the share id sent back as state, and the task id and client
 * key of the share task.
 */
public class ShareMinBean implements Serializable {
    public String appTitle;
    public String description;
    public String appId;
    public String appUrl;
    public String shareId;
    public long micro_app_task_id;
    public String agent_client_key;
}

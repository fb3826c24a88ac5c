/*
 * Holds one instant task as four Strings (name, task, link, tutorialLink), each with its getter
 * and setter. BeanMapper.toBean builds it through the no-argument constructor and fills it through
 * the setters.
 */
package com.briberio.fastearning.models;

public class InstantTasks {

    String name, task, link, tutorialLink;

    public InstantTasks() {}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTutorialLink() {
        return tutorialLink;
    }

    public void setTutorialLink(String tutorialLink) {
        this.tutorialLink = tutorialLink;
    }
}

# --- !Ups

create table substance (
  uuid varchar(40) primary key,
  version int not null,
  approval_id varchar(40) unique,
  substance_class varchar(40) not null,
  status varchar(40),
  access varchar(1000) not null,
  structure_id varchar(40),
  search_text clob,
  json clob not null
);

create table substance_version (
  uuid varchar(40) not null,
  version int not null,
  json clob not null,
  primary key (uuid, version)
);

create table principal (
  id bigint auto_increment primary key,
  username varchar(255) not null unique,
  email varchar(255),
  password varchar(255),
  active boolean not null,
  roles varchar(255) not null,
  groups varchar(255) not null,
  created timestamp,
  modified timestamp
);

create table payload (
  id bigint auto_increment primary key,
  name varchar(255),
  data blob
);

create table process_record (
  id bigint auto_increment primary key,
  name varchar(255),
  status varchar(20),
  done int not null,
  failed int not null,
  records clob,
  messages clob,
  created timestamp
);

create table export_record (
  id bigint auto_increment primary key,
  username varchar(255),
  format varchar(10),
  status varchar(20),
  created timestamp
);

create table cv (
  domain varchar(255) primary key,
  json clob not null
);

# --- !Downs

drop table cv;
drop table export_record;
drop table process_record;
drop table payload;
drop table principal;
drop table substance_version;
drop table substance;
